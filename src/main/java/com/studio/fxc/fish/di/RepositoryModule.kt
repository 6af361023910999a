/*
 * Provides the local database, its DAO and the local data source as singletons. Each is built from
 * the one before: database, then DAO, then data source.
 */
package com.studio.fxc.fish.di

import android.app.Application
import android.content.Context
import com.studio.fxc.fish.data.source.local.LocalDataDao
import com.studio.fxc.fish.data.source.local.LocalDataSourceImpl
import com.studio.fxc.fish.data.source.local.LocalDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
    @Singleton
    @Provides
    fun provideRoomDatabase(application: Application): LocalDatabase {
        return LocalDatabase.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideLocalDataSource(context: Context, localDataDao: LocalDataDao): LocalDataSourceImpl {
        return LocalDataSourceImpl(context, localDataDao)
    }

    @Singleton
    @Provides
    fun provideLocalDataDao(localDatabase: LocalDatabase): LocalDataDao {
        return localDatabase.localDao()
    }

}
