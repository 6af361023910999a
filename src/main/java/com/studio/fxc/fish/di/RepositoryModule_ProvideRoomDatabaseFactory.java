/*
 * Supplies LocalDatabase for the object graph by pulling an Application from its provider and
 * passing it to RepositoryModule.provideRoomDatabase, refusing a null result.
 */
package com.studio.fxc.fish.di;

import android.app.Application;

import com.studio.fxc.fish.data.source.local.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRoomDatabaseFactory implements Factory<LocalDatabase> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvideRoomDatabaseFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalDatabase get() {
    // Each get resolves the Application and calls provideRoomDatabase anew, and this class keeps
    // no database instance between calls.
    return provideRoomDatabase(module, applicationProvider.get());
  }

  public static RepositoryModule_ProvideRoomDatabaseFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvideRoomDatabaseFactory(module, applicationProvider);
  }

  /**
   * This static entry skips the provider when the Application is already at hand. A null database
   * throws NullPointerException.
   */
  public static LocalDatabase provideRoomDatabase(RepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideRoomDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
