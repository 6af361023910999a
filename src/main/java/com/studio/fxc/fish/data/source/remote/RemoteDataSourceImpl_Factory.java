package com.studio.fxc.fish.data.source.remote;

import com.studio.fxc.fish.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteDataSourceImpl around the ApiService. This factory keeps no instance; each get()
 * constructs a new one.
 */
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static RemoteDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteDataSourceImpl(apiService);
  }
}
