/*
 * Supplies dependencies to a HomeFragment that already exists, following Dagger's MembersInjector
 * contract. The constructor keeps both providers without querying them. injectMembers first gives
 * the fragment a dispatching Android injector through Dagger's support-fragment helper, then a
 * ViewModelProvider.Factory through BaseFragment_MembersInjector.
 */
package com.studio.fxc.fish.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Provides the DispatchingAndroidInjector consumed by DaggerFragment_MembersInjector, asked once
   * per injected fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The fragment's Dagger injector is set before the view-model factory, and both providers are
    // queried on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
