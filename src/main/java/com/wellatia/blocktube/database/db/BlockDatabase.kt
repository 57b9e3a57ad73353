package com.wellatia.blocktube.database.db

import unnamed.DatabaseBase
import unnamed.DatabaseMigration
import unnamed.FavoriteDao
import unnamed.HistoryDao
import unnamed.SchemaGuard
import unnamed.TimeDao

abstract class BlockDatabase : DatabaseBase() {

    abstract fun favoriteDao() : FavoriteDao
    abstract fun timeDao() : TimeDao
    abstract fun historyDao(): HistoryDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to other threads at once.
         */
        @Volatile
        private var INSTANCE: BlockDatabase? = null

        val SCHEMA_GUARD = SchemaGuard(3)

        /**
         * Migrations run in steps, 2 to 3 then 3 to 4.
         */
        val MIGRATION_2_3 = DatabaseMigration(2, 3, 10)

        val MIGRATION_3_4 = DatabaseMigration(3, 4, 11)
    }
}
