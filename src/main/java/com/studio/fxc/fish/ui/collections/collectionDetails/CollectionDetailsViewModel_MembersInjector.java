/*
 * Assigns repository and context to a CollectionDetailsViewModel built elsewhere, through the base
 * view-model injector. One value is taken from each provider on every call.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailsViewModel_MembersInjector implements MembersInjector<CollectionDetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injection.
   */
  public CollectionDetailsViewModel_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CollectionDetailsViewModel> create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CollectionDetailsViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  /**
   * Repository is injected first and context second, matching the steps
   * CollectionDetailsViewModel_Factory.get() runs after construction. Either path leaves the same
   * fields set.
   */
  @Override
  public void injectMembers(CollectionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
