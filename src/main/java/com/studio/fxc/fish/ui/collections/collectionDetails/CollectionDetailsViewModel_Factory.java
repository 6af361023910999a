/*
 * Creates CollectionDetailsViewModel instances. get() calls the no-argument constructor, then sets
 * the inherited repository and context fields through the base view-model injector. Each call
 * builds and returns a new, fully injected view model.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailsViewModel_Factory implements Factory<CollectionDetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CollectionDetailsViewModel_Factory(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CollectionDetailsViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CollectionDetailsViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Returns the view model before injection, with repository and context unset. Callers that
   * bypass get() must inject those fields themselves.
   */
  public static CollectionDetailsViewModel newInstance() {
    return new CollectionDetailsViewModel();
  }

  /**
   * Each call queries both providers, so sharing of repository or context across view models
   * follows the providers' scoping.
   */
  @Override
  public CollectionDetailsViewModel get() {
    CollectionDetailsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
