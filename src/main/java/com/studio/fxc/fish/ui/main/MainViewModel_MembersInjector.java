/*
 * Sets repository and context on a MainViewModel that some other code has already constructed.
 * injectMembers reads one value from each provider held since create and hands it to the shared
 * base-view-model setters in the order repository, context.
 */
package com.studio.fxc.fish.ui.main;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MainViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Providers are asked again on each call, so injecting an instance a second time overwrites
    // both fields.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
