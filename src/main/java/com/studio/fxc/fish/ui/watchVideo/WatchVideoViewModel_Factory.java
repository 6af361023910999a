package com.studio.fxc.fish.ui.watchVideo;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WatchVideoViewModel with its no-argument constructor, then sets the repository and context as
 * fields.
 */
public final class WatchVideoViewModel_Factory implements Factory<WatchVideoViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WatchVideoViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchVideoViewModel get() {
    // The constructor runs before either field is set, so it must not use the repository or
    // context.
    WatchVideoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static WatchVideoViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WatchVideoViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static WatchVideoViewModel newInstance() {
    return new WatchVideoViewModel();
  }
}
