/*
 * Produces VideoListViewModel objects for Dagger. get() builds one with the no-argument
 * constructor, then supplies the Repository and the Context through BaseViewModel_MembersInjector.
 * Neither provider is queried until get() runs, and each is queried once per call.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.videoList;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public VideoListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoListViewModel get() {
    // Because the dependencies are assigned only after construction, the view model's constructor
    // runs while they are still unset.
    VideoListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static VideoListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new VideoListViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Plain constructor call, so repeated calls never return the same object.
   */
  public static VideoListViewModel newInstance() {
    return new VideoListViewModel();
  }
}
