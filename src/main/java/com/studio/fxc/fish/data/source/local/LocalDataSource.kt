/*
 * Contract for the saved fish collection, with each operation exposed as a Flow instead of a
 * suspending call.
 */
package com.studio.fxc.fish.data.source.local

import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    fun getFishCollection(): Flow<List<Fish>>
    fun addFishCollection(fish: Fish): Flow<Unit>
    fun removeFishCollection(fish: Fish): Flow<Unit>
}
