/*
 * Completes dependency setup for an existing VideoListActivity under Dagger's MembersInjector
 * contract. The two providers given to the constructor are held unresolved until injectMembers.
 * That method first hands the dispatching Android injector to Dagger's support-activity helper. It
 * then hands a ViewModelProvider.Factory to BaseActivity_MembersInjector.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.videoList;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the ViewModelProvider.Factory passed to BaseActivity_MembersInjector, fetched anew for
   * each injected activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // The Dagger base-class injector is set first, then the view-model factory; each provider is
    // read once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
