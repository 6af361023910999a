/*
 * Injects repository and context into a LauncherViewModel built elsewhere. injectMembers does no
 * construction; it fetches one value from each stored provider and passes it to the shared
 * base-view-model setters, repository before context.
 */
package com.studio.fxc.fish.ui.launcher;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherViewModel_MembersInjector implements MembersInjector<LauncherViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LauncherViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LauncherViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LauncherViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    // Each call re-reads both providers, so a repeated injection replaces the earlier field
    // values.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
