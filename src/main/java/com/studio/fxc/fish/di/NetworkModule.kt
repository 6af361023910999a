/*
 * Builds the single app-wide ApiService. It sets up an OkHttp client with logging and
 * authorization interceptors, fixed timeouts and HTTP/1.1 only. That client feeds a Retrofit
 * instance that parses JSON with a snake_case Gson and supports RxJava 2 return types.
 */
package com.studio.fxc.fish.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.studio.fxc.fish.data.network.ApiService
import dagger.Module
import dagger.Provides
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun remoteApi(): ApiService {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
        client.addInterceptor(loggingInterceptor)
        // Interceptors run in the order they are added, so the logger sees each request before
        // this one changes it.
        client.addInterceptor(HttpAuthorization())
        client
            .connectTimeout(API_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(API_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(API_TIMEOUT, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("fish.api.url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client.build())
            .build()
            .create<ApiService>(ApiService::class.java)
    }

    companion object {
        const val BASE_URL = "https://api.example/"
        /**
         * In milliseconds, so 30 seconds each for connect, write and read.
         */
        const val API_TIMEOUT = 30000L
    }
}
