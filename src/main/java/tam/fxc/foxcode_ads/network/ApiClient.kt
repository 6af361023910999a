/*
 * Builds one Retrofit instance on the first getClient call and hands that same instance to every
 * later caller. It uses an OkHttp client with HttpInterceptor and a lenient Gson converter, so the
 * url passed on later calls has no effect.
 */
package tam.fxc.foxcode_ads.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private const val TIME_OUT_CONNECT = 10
    /**
     * Null until the first getClient call, then it holds the shared instance for the rest of the
     * process.
     */
    private var retrofit: Retrofit? = null

    @Synchronized
    fun getClient(url: String): Retrofit {
        if (retrofit == null) {
            synchronized(ApiClient::class.java) {
                // The second null check inside the lock means only one caller builds the client.
                if (retrofit == null) {
                    // Both timeouts are in seconds, so connecting and reading may each wait up to
                    // 10 seconds.
                    val okHttpClient = OkHttpClient.Builder()
                        .addInterceptor(HttpInterceptor())
                        .readTimeout(10, TimeUnit.SECONDS)
                        .connectTimeout(TIME_OUT_CONNECT.toLong(), TimeUnit.SECONDS)
                        .build()
                    // Lenient parsing lets Gson accept some JSON that strict parsing would reject.
                    val gson: Gson = GsonBuilder().setLenient().create()
                    retrofit = Retrofit.Builder()
                        .baseUrl(url)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                }
            }
        }
        // This is never null here, because the block above assigns it whenever it was null.
        return retrofit!!
    }
}
