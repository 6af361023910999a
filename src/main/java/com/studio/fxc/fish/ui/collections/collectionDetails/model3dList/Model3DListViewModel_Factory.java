/*
 * Builds Model3DListViewModel instances for Dagger. get() creates the object through newInstance
 * and then sets the Repository and the Context through BaseViewModel_MembersInjector, in that
 * order. The providers are stored unresolved and are asked once each per get() call.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Model3DListViewModel_Factory implements Factory<Model3DListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public Model3DListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Model3DListViewModel get() {
    // The object is constructed before either dependency is set, so the view model's constructor
    // cannot use the repository or the context.
    Model3DListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Model3DListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new Model3DListViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Calls the no-argument constructor, so each call yields a distinct instance and nothing is
   * cached.
   */
  public static Model3DListViewModel newInstance() {
    return new Model3DListViewModel();
  }
}
