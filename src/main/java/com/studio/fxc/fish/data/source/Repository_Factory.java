package com.studio.fxc.fish.data.source;

import com.studio.fxc.fish.data.source.local.LocalDataSourceImpl;
import com.studio.fxc.fish.data.source.remote.RemoteDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Repository from the remote and local sources. Both providers are asked on every get(),
 * so any sharing comes from how the caller scopes them.
 */
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  private final Provider<LocalDataSourceImpl> localDataSourceImplProvider;

  public Repository_Factory(Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider,
      Provider<LocalDataSourceImpl> localDataSourceImplProvider) {
    this.remoteDataSourceImplProvider = remoteDataSourceImplProvider;
    this.localDataSourceImplProvider = localDataSourceImplProvider;
  }

  @Override
  public Repository get() {
    return newInstance(remoteDataSourceImplProvider.get(), localDataSourceImplProvider.get());
  }

  public static Repository_Factory create(
      Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider,
      Provider<LocalDataSourceImpl> localDataSourceImplProvider) {
    return new Repository_Factory(remoteDataSourceImplProvider, localDataSourceImplProvider);
  }

  public static Repository newInstance(RemoteDataSourceImpl remoteDataSourceImpl,
      LocalDataSourceImpl localDataSourceImpl) {
    return new Repository(remoteDataSourceImpl, localDataSourceImpl);
  }
}
