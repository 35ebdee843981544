/*
 * Defines the app's single Room database, sybenor.db, which holds search keywords, ad display
 * counters and playback download records, and hands out one shared instance. getInstance builds
 * the database lazily on its first call through buildDatabase. That uses the application object
 * from SybeNorApp, which must therefore exist before the first call. Schema version 2 is reached
 * from version 1 through MIGRATION_1_2.
 */
package com.sybenor.sybenor.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.playback.dao.PlaybackDownloadDao
import com.sybenor.sybenor.playback.model.PlaybackDownloadData2
import com.sybenor.sybenor.room.advert.AdDao
import com.sybenor.sybenor.room.advert.AdRoomData
import com.sybenor.sybenor.room.search.SearchDao
import com.sybenor.sybenor.search.model.data.SearchKeyData

@Database(entities = [SearchKeyData::class, AdRoomData::class, PlaybackDownloadData2::class], version = 2, exportSchema = false)
abstract class XueDatabase  : RoomDatabase() {
    abstract fun searchDao(): SearchDao
    abstract fun adDao(): AdDao
    abstract fun playbackDao(): PlaybackDownloadDao

    companion object {
        @Volatile
        private var INSTANCE: XueDatabase? = null

        fun getInstance(): XueDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also {
                    INSTANCE = it
                }
            }
        }

        fun warmUp() {
            // trigger init
        }

        // 版本 2 新增 xueAd 表
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only the xueAd table is created here; its rows are added later by
                // AdFrequencyHelper.updateFrequency.
                database.execSQL("""
                    create table xueAd (
                    adId integer primary key autoincrement not null,
                    maxShowLimit integer not null,
                    lastShowTime integer not null,
                    hasShowTimes integer not null)""".trimIndent())
            }
        }

        private fun buildDatabase(): XueDatabase {
            return Room.databaseBuilder(SybeNorApp.getInstance(), XueDatabase::class.java, "sybenor.db")
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
