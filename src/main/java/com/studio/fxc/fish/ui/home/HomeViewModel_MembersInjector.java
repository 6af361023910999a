/*
 * Assigns the Repository and the Context to a HomeViewModel created elsewhere, through
 * BaseViewModel_MembersInjector. It makes the same calls in the same order as
 * HomeViewModel_Factory.get(), minus construction. The providers stay unqueried until
 * injectMembers.
 */
package com.studio.fxc.fish.ui.home;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Both providers are read on every call, and the repository is injected before the context.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
