/*
 * Fills the injectable fields of a CollectionsFragment after it has been created, using two
 * providers. The fragment's Android injector is set through the support-library fragment injector.
 * The view-model factory is set through the base-fragment injector. The fragment is never created
 * here, and each provider is queried once per injectMembers call.
 */
package com.studio.fxc.fish.ui.collections;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the providers as given and calls neither of them, so any failure to resolve a dependency
   * surfaces during injection, not here.
   */
  public CollectionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollectionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The Android injector field is set first and the view-model factory second. A provider that
   * throws on the second step leaves the first field already assigned.
   */
  @Override
  public void injectMembers(CollectionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
