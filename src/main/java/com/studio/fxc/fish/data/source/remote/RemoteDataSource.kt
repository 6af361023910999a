/*
 * Declares two remote calls, detection from a multipart body part and app configuration fetching,
 * each returned as a Flow.
 */
package com.studio.fxc.fish.data.source.remote

import com.studio.fxc.fish.data.model.AppConfig
import com.studio.fxc.fish.data.model.response.DetectFishResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface RemoteDataSource {

    fun detectFish(body: MultipartBody.Part): Flow<DetectFishResponse>

    fun getAppConfigs(): Flow<AppConfig>
}
