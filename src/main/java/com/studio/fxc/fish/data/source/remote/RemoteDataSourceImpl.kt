/*
 * Implements the remote source by wrapping each ApiService call in a flow that emits its one
 * result, with the call run on the IO dispatcher.
 */
package com.studio.fxc.fish.data.source.remote

import com.studio.fxc.fish.data.model.AppConfig
import com.studio.fxc.fish.data.model.response.DetectFishResponse
import com.studio.fxc.fish.data.network.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

@Singleton
class RemoteDataSourceImpl @Inject
constructor(private val apiService: ApiService) : RemoteDataSource {

    // Nothing is sent until the flow is collected, and each new collection repeats the request; an
    // exception thrown by the call reaches the collector.
    override fun detectFish(body: MultipartBody.Part): Flow<DetectFishResponse> = flow {
        emit(apiService.detectFish(body))
    }.flowOn(Dispatchers.IO)

    override fun getAppConfigs(): Flow<AppConfig> = flow {
        emit(apiService.getAppConfigs())
    }.flowOn(Dispatchers.IO)
}
