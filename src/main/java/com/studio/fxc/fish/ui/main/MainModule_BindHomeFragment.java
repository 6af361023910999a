/*
 * Declares how Dagger injects a HomeFragment. The fragment's class is the map key for this
 * subcomponent's factory, so a DispatchingAndroidInjector that receives a HomeFragment finds this
 * factory and creates a subcomponent to fill the fragment.
 */
package com.studio.fxc.fish.ui.main;

import com.studio.fxc.fish.ui.home.HomeFragment;
import com.studio.fxc.fish.utils.anotation.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainModule_BindHomeFragment {
  /**
   * Holds only declarations for Dagger; being abstract with a private constructor, it cannot be
   * instantiated.
   */
  private MainModule_BindHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are kept once per created subcomponent, one for each injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
