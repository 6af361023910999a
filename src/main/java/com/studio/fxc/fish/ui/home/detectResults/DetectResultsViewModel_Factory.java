/*
 * Builds DetectResultsViewModel objects for Dagger. get() creates one through the no-argument
 * constructor, then sets its repository and context through the shared base-view-model injector;
 * newInstance is the constructor call alone, so it returns an object with neither field set.
 */
package com.studio.fxc.fish.ui.home.detectResults;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectResultsViewModel_Factory implements Factory<DetectResultsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DetectResultsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetectResultsViewModel get() {
    // The object exists before any field is set, so code in the view model's constructor runs
    // while repository and context are still unset.
    DetectResultsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DetectResultsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DetectResultsViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static DetectResultsViewModel newInstance() {
    return new DetectResultsViewModel();
  }
}
