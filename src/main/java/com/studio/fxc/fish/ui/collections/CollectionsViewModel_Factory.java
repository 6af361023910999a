/*
 * Produces CollectionsViewModel instances. get() constructs one with no arguments and then sets
 * its inherited repository and context fields through the base view-model injector. Each call
 * yields a separate, fully injected object.
 */
package com.studio.fxc.fish.ui.collections;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CollectionsViewModel_Factory(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CollectionsViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CollectionsViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Gives back an uninjected view model. Repository and context stay unset unless the caller
   * injects them afterwards.
   */
  public static CollectionsViewModel newInstance() {
    return new CollectionsViewModel();
  }

  /**
   * Asks each provider for a value on every call. Whether two view models share a repository or
   * context depends on the providers' scoping.
   */
  @Override
  public CollectionsViewModel get() {
    CollectionsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
