/*
 * Declares the Room database over three DAOs and hands out one shared instance through
 * double-checked locking. The first caller builds it on the application context with both
 * migrations registered. Later callers get the cached reference.
 */
package com.wellatia.blocktube.database.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.DatabaseMigration
import unnamed.FavoriteDao
import unnamed.HistoryDao
import unnamed.TimeDao

abstract class BlockDatabase : RoomDatabase() {

    abstract fun favoriteDao() : FavoriteDao
    abstract fun timeDao() : TimeDao
    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: BlockDatabase? = null

        val MIGRATION_2_3 = DatabaseMigration(2, 3, 10)

        val MIGRATION_3_4 = DatabaseMigration(3, 4, 11)

        @JvmStatic
        fun getInstance(context: Context): BlockDatabase {
            // The volatile field is read once into a local. Inside the lock it is checked again,
            // so racing threads build only one database.
            val existing = instance
            if (existing == null) {
                var database: BlockDatabase?
                synchronized(this) {
                    database = instance
                    if (database == null) {
                        val applicationContext = context.applicationContext
                        // This is the database file name, and changing it would open a different,
                        // empty file.
                        val builder = Room.databaseBuilder(applicationContext, BlockDatabase::class.java, "igeblock")
                        // DAO calls may run on the main thread without Room throwing.
                        builder.allowMainThreadQueries()
                        builder.addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                        database = builder.build()
                        instance = database
                    }
                }
                return database!!
            }
            return existing
        }
    }
}
