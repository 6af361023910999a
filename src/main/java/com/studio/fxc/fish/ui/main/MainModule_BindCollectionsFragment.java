/*
 * Registers how Dagger builds the injector for a CollectionsFragment. The bind method puts the
 * subcomponent's factory into a map keyed by the fragment class, and a DispatchingAndroidInjector
 * looks up that key to create the subcomponent and inject the fragment.
 */
package com.studio.fxc.fish.ui.main;

import com.studio.fxc.fish.ui.collections.CollectionsFragment;
import com.studio.fxc.fish.utils.anotation.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent.class)
public abstract class MainModule_BindCollectionsFragment {
  /**
   * The class is abstract and its constructor private, so it only carries declarations for Dagger.
   */
  private MainModule_BindCollectionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CollectionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injected fragment, so FragmentScope bindings live per
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CollectionsFragmentSubcomponent extends AndroidInjector<CollectionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionsFragment> {}
  }
}
