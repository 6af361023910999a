/*
 * Produces LocalDataDao for the object graph. get asks the LocalDatabase provider for a database,
 * then passes it to RepositoryModule.provideLocalDataDao. A null DAO from that method becomes a
 * NullPointerException.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.data.source.local.LocalDataDao;
import com.studio.fxc.fish.data.source.local.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalDataDaoFactory implements Factory<LocalDataDao> {
  private final RepositoryModule module;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public RepositoryModule_ProvideLocalDataDaoFactory(RepositoryModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public LocalDataDao get() {
    // The database is fetched from its provider on every call, before the module method runs.
    return provideLocalDataDao(module, localDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideLocalDataDaoFactory create(RepositoryModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new RepositoryModule_ProvideLocalDataDaoFactory(module, localDatabaseProvider);
  }

  /**
   * This static form lets a caller that already holds a LocalDatabase get the DAO without going
   * through a provider.
   */
  public static LocalDataDao provideLocalDataDao(RepositoryModule instance,
      LocalDatabase localDatabase) {
    return Preconditions.checkNotNull(instance.provideLocalDataDao(localDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
