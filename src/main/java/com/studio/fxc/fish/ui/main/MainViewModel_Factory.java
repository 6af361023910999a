/*
 * Supplies MainViewModel objects to Dagger. get() calls newInstance for a bare object, then sets
 * repository and context through the base-view-model injector from the two providers held since
 * create. A caller that uses newInstance on its own gets a view model with neither field set.
 */
package com.studio.fxc.fish.ui.main;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MainViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // The no-argument constructor finishes before either field is set, so the constructor must not
    // use repository or context.
    MainViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The same object that received both fields is returned, and each get() call yields a
    // different MainViewModel.
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
