/*
 * Sets the repository and context fields of a DetectResultsViewModel that already exists. Unlike
 * the factory, it never constructs the object; injectMembers pulls one value from each provider
 * per call and passes it to the base-view-model setters, repository first.
 */
package com.studio.fxc.fish.ui.home.detectResults;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectResultsViewModel_MembersInjector implements MembersInjector<DetectResultsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DetectResultsViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DetectResultsViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DetectResultsViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(DetectResultsViewModel instance) {
    // Values come from get() on each call, so injecting the same instance twice overwrites its
    // fields with whatever the providers return the second time.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
