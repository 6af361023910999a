/*
 * Builds CameraViewModel instances for the dependency graph. get() calls the no-argument
 * constructor and then sets the repository and context through the base view-model injector. Every
 * call therefore returns a new view model with both fields filled.
 */
package com.studio.fxc.fish.ui.camera;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CameraViewModel_Factory(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CameraViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CameraViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Returns a bare view model with neither repository nor context set. A caller that uses it
   * directly must inject both fields itself.
   */
  public static CameraViewModel newInstance() {
    return new CameraViewModel();
  }

  /**
   * Both providers are queried on each call, so whether repository or context is shared between
   * view models depends on how those providers are scoped.
   */
  @Override
  public CameraViewModel get() {
    CameraViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
