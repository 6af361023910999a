/*
 * Builds LocalDataSourceImpl for the object graph from two dependencies. On each get it takes a
 * Context and a LocalDataDao from their providers and hands both to
 * RepositoryModule.provideLocalDataSource. The constructor and create only store the module and
 * providers, so no dependency is resolved until get runs.
 */
package com.studio.fxc.fish.di;

import android.content.Context;

import com.studio.fxc.fish.data.source.local.LocalDataDao;
import com.studio.fxc.fish.data.source.local.LocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSourceImpl> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalDataDao> localDataDaoProvider;

  public RepositoryModule_ProvideLocalDataSourceFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<LocalDataDao> localDataDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataDaoProvider = localDataDaoProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // The Context provider is called before the DAO provider, following Java's left-to-right
    // argument order.
    return provideLocalDataSource(module, contextProvider.get(), localDataDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalDataSourceFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<LocalDataDao> localDataDaoProvider) {
    return new RepositoryModule_ProvideLocalDataSourceFactory(module, contextProvider, localDataDaoProvider);
  }

  public static LocalDataSourceImpl provideLocalDataSource(RepositoryModule instance,
      Context context, LocalDataDao localDataDao) {
    // A null result fails with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(context, localDataDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
