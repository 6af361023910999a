/*
 * Wraps the Room DAO in flows that run upstream on Dispatchers.IO. Reads pass Room's observable
 * query through. Each write becomes a flow that emits once after the DAO call finishes.
 */
package com.studio.fxc.fish.data.source.local

import android.content.Context
import com.studio.fxc.fish.data.model.Fish
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class LocalDataSourceImpl @Inject constructor(
    private val context: Context,
    private val localDataDao: LocalDataDao
) : LocalDataSource {

    override fun getFishCollection(): Flow<List<Fish>> {
        return localDataDao.getFishCollection().flowOn(Dispatchers.IO)
    }

    /**
     * The flow is cold, so the insert runs only when collected and runs again on each new
     * collection. Unit is emitted after the DAO returns, so a collector knows the write has
     * finished.
     */
    override fun addFishCollection(fish: Fish): Flow<Unit> = flow {
        localDataDao.addFishCollection(fish)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun removeFishCollection(fish: Fish): Flow<Unit> = flow {
        localDataDao.removeFishCollection(fish)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

}
