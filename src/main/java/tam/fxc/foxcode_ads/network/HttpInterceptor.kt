package tam.fxc.foxcode_ads.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every request for a JSON answer and passes it on unchanged otherwise.
 */
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
