/*
 * Fills the dependency fields of a Model3DListActivity that already exists, following Dagger's
 * MembersInjector contract. The constructor only stores the two providers, and nothing is
 * requested from them until injectMembers runs. Each injection first sets the dispatching Android
 * injector through Dagger's support-activity helper. It then passes a ViewModelProvider.Factory to
 * BaseActivity_MembersInjector.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class Model3DListActivity_MembersInjector implements MembersInjector<Model3DListActivity> {
  /**
   * Source of the DispatchingAndroidInjector for the activity's Dagger base class, queried once
   * per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Model3DListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Model3DListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Same result as calling the constructor; a new injector object is returned on every call.
    return new Model3DListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Model3DListActivity instance) {
    // get() runs on every injection, so each activity receives whatever the provider yields at
    // that moment rather than a value cached here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
