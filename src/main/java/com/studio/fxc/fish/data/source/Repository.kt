/*
 * A single injected object that meets both data-source contracts by handing each call straight to
 * the remote or local implementation, so callers depend on one type. Fish collection calls go to
 * the local store, while detection and configuration go to the network. No caching, merging or
 * error handling happens here, and the returned flows are the implementations' own.
 */
package com.studio.fxc.fish.data.source

import com.studio.fxc.fish.data.model.AppConfig
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.response.DetectFishResponse
import com.studio.fxc.fish.data.source.local.LocalDataSource
import com.studio.fxc.fish.data.source.local.LocalDataSourceImpl
import com.studio.fxc.fish.data.source.remote.RemoteDataSource
import com.studio.fxc.fish.data.source.remote.RemoteDataSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

@Singleton
class Repository @Inject constructor(
    private val remoteDataSourceImpl: RemoteDataSourceImpl,
    private val localDataSourceImpl: LocalDataSourceImpl
) : RemoteDataSource, LocalDataSource {

    override fun addFishCollection(fish: Fish): Flow<Unit> {
        return localDataSourceImpl.addFishCollection(fish)
    }

    override fun detectFish(body: MultipartBody.Part): Flow<DetectFishResponse> {
        return remoteDataSourceImpl.detectFish(body)
    }

    override fun getAppConfigs(): Flow<AppConfig> {
        return remoteDataSourceImpl.getAppConfigs()
    }

    override fun getFishCollection(): Flow<List<Fish>> {
        return localDataSourceImpl.getFishCollection()
    }

    override fun removeFishCollection(fish: Fish): Flow<Unit> {
        return localDataSourceImpl.removeFishCollection(fish)
    }

}
