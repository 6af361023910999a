package com.studio.fxc.fish.ui.webview;

import android.content.Context;

import com.studio.fxc.fish.BaseViewModel_MembersInjector;
import com.studio.fxc.fish.data.source.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WebViewModel with its no-argument constructor, then sets the repository and context as
 * fields.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WebViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewModel get() {
    // The constructor runs before either field is set, so it must not use the repository or
    // context.
    WebViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WebViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static WebViewModel newInstance() {
    return new WebViewModel();
  }
}
