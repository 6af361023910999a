/*
 * Declares the Retrofit endpoints the data layer calls: a multipart image upload for fish
 * detection, and a configuration fetch whose full address is given per call.
 */
package com.studio.fxc.fish.data.network

import com.studio.fxc.fish.data.model.AppConfig
import com.studio.fxc.fish.data.model.response.DetectFishResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {
    @Multipart
    @POST("detect/fish")
    suspend fun detectFish(@Part image: MultipartBody.Part): DetectFishResponse

    @GET
    suspend fun getAppConfigs(@Url url: String = System.getProperty("fish.configs.url", "https://adsnetwork-api.example/api/v1/configs/com.fish.fishidentifier.identification")): AppConfig

}
