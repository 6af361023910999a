/*
 * Fills the injectable fields of an existing CollectionDetailsActivity from two providers. The
 * Android injector is assigned through the support-library activity injector. The view-model
 * factory is assigned through the base-activity injector. Each field goes through the injector of
 * the class that declares it, and every injectMembers call queries both providers again.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailsActivity_MembersInjector implements MembersInjector<CollectionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the two providers. Neither is called here, so construction cannot fail on an
   * unresolved dependency.
   */
  public CollectionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the same rule that the providers are held and not
   * invoked.
   */
  public static MembersInjector<CollectionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectionDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the Android injector before the view-model factory. If the factory's provider throws, the
   * Android injector stays assigned.
   */
  @Override
  public void injectMembers(CollectionDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
