package com.studio.fxc.fish;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields every BaseActivity shares: the Android injector from the Dagger base
 * activity and the view-model factory. The activity subclasses' injectors call the static setter
 * below.
 */
public final class BaseActivity_MembersInjector<T extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseActivity<T, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseActivity<T, B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<T, B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, B> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the lateinit field directly; BaseActivity reads it in onCreate to obtain its view model.
   */
  public static <T extends BaseViewModel, B extends ViewBinding> void injectViewModelFactory(
      BaseActivity<T, B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
