/*
 * Declares a suspend GET call that returns a list of FoxApp. The full address comes from the @Url
 * parameter, and storeAppId is sent as a query parameter.
 */
package tam.fxc.foxcode_ads.network

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import tam.fxc.foxcode_ads.model.FoxApp

interface ApiService {
    @GET
    suspend fun getFoxApps(
        @Url url: String = System.getProperty("fox.apps.url", "https://api.sample-host.example/api/v1/adsGroup"),
        @Query("storeAppId") storeAppId: String,
    ): List<FoxApp>
}
