/*
 * Creates HomeViewModel objects for Dagger. get() constructs one with the no-argument constructor,
 * then sets the Repository followed by the Context through BaseViewModel_MembersInjector. Each
 * get() call queries both stored providers once.
 */
package com.studio.fxc.fish.ui.home;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    // The dependencies are still unset while the constructor runs, because they are only assigned
    // on the next two lines.
    HomeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it performs no lookup of its own.
   */
  public static HomeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
