/*
 * Injects repository and context into an existing CollectionsViewModel through the base view-model
 * injector. One value is taken from each provider per call.
 */
package com.studio.fxc.fish.ui.collections;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsViewModel_MembersInjector implements MembersInjector<CollectionsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CollectionsViewModel_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<CollectionsViewModel> create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CollectionsViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  /**
   * Repository is set before context, the same sequence CollectionsViewModel_Factory.get() applies
   * after construction. Injecting here leaves an instance with the same fields set as the factory
   * path.
   */
  @Override
  public void injectMembers(CollectionsViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
