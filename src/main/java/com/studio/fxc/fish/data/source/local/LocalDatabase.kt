/*
 * Defines the app's Room database at version 1, holding only the Fish table with custom type
 * converters. It hands out one lazily built instance, and localDao gives the DAO.
 */
package com.studio.fxc.fish.data.source.local

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.converters.Converters

@Database(entities = [Fish::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class LocalDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: LocalDatabase? = null

        private fun buildDatabase(context: Context): LocalDatabase {
            return Room.databaseBuilder(
                context,
                LocalDatabase::class.java, "PlantIdentified.db"
            )
                .allowMainThreadQueries()
                .addMigrations(object : Migration(0, 1) {
                    // This empty step covers only a move from version 0 to 1. For any other
                    // missing migration path, the destructive fallback drops and recreates the
                    // tables, losing the saved fish.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // No schema changes between these versions.
                    }

                })
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(application: Application): LocalDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(application).also { instance = it }
            }
        }
    }

    abstract fun localDao(): LocalDataDao

}
