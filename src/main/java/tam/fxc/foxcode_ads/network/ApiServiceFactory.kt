/*
 * Creates an ApiService proxy on the shared Retrofit client.
 */
package tam.fxc.foxcode_ads.network

object ApiServiceFactory {
    fun getApiService(): ApiService {
        // The trailing slash is added because Retrofit requires base URLs to end with a slash.
        val retrofit = ApiClient.getClient(System.getProperty("fox.apps.url", "https://api.sample-host.example/api/v1/adsGroup") + "/")
        return retrofit.create(ApiService::class.java)
    }
}
