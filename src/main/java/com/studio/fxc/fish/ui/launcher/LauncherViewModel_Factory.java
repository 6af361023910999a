/*
 * Creates LauncherViewModel objects for Dagger in two steps: construct through newInstance, then
 * set repository and context through the base-view-model injector. The providers are held from
 * create and asked once each per get() call.
 */
package com.studio.fxc.fish.ui.launcher;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LauncherViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Construction comes first and field setting second, so nothing in the LauncherViewModel
    // constructor can rely on repository or context.
    LauncherViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LauncherViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LauncherViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Returns a bare LauncherViewModel; callers using it directly must set repository and context
   * themselves.
   */
  public static LauncherViewModel newInstance() {
    return new LauncherViewModel();
  }
}
