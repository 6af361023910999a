package com.studio.fxc.fish;

import android.content.Context;

import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository and context that every BaseViewModel inherits. The view-model factories
 * call the static setters below right after construction.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BaseViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new BaseViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(BaseViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
