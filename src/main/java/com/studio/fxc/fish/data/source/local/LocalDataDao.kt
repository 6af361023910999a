/*
 * Room accessor for the fishCollection table: one observable query for all rows, plus suspending
 * insert and delete of a single Fish.
 */
package com.studio.fxc.fish.data.source.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.studio.fxc.fish.data.model.Fish
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalDataDao {
    @Query("SELECT * FROM fishCollection")
    fun getFishCollection(): Flow<List<Fish>>

    /**
     * With IGNORE, inserting a Fish whose key already exists is skipped without error, leaving the
     * stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFishCollection(fish: Fish)

    @Delete
    suspend fun removeFishCollection(fish: Fish)

}
