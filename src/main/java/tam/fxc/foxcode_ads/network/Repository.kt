/*
 * Provides a singleton repository that turns each ApiService request into a cold Flow emitting one
 * list on Dispatchers.IO.
 */
package tam.fxc.foxcode_ads.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tam.fxc.foxcode_ads.model.FoxApp

class Repository {
    /**
     * This is only set by getInstance, so a Repository built directly throws when its flow is
     * collected.
     */
    private lateinit var apiService: ApiService

    fun getFoxApps(storeAppId: String): Flow<List<FoxApp>> {
        return flow {
            // Emits a single value per collection, and request failures reach the collector as
            // exceptions.
            emit(apiService.getFoxApps(storeAppId = storeAppId))
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private var instance: Repository? = null

        fun getInstance(): Repository {
            if (instance == null) {
                instance = Repository()
                // Assigns apiService before the instance is returned.
                instance?.apiService = ApiServiceFactory.getApiService()
            }
            return instance!!
        }
    }
}
