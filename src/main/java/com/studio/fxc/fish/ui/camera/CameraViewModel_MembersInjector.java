/*
 * Sets the repository and context that CameraViewModel inherits from its base class on an instance
 * built elsewhere. It draws one value from each provider on every call.
 */
package com.studio.fxc.fish.ui.camera;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CameraViewModel_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Wraps the constructor without calling either provider, so creating the injector resolves
   * nothing.
   */
  public static MembersInjector<CameraViewModel> create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new CameraViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  /**
   * Repository is injected before context, the same two steps that CameraViewModel_Factory.get()
   * runs after construction. An instance injected here ends up with the same fields set as one
   * built by the factory.
   */
  @Override
  public void injectMembers(CameraViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
