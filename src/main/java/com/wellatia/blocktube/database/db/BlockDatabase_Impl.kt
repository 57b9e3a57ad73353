/*
 * Concrete Room database that wires the three DAOs to the schema hooks. Each DAO is created on
 * first access and reused after that. The invalidation tracker watches the same three tables that
 * clearAllTables empties. No auto-migrations or type converters are declared, and opening the
 * schema is delegated to SchemaOpenDelegate.
 */
package com.wellatia.blocktube.database.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.FavoriteDao
import unnamed.FavoriteDao_Impl
import unnamed.HistoryDao
import unnamed.HistoryDao_Impl
import unnamed.SchemaOpenDelegate
import unnamed.TimeDao
import unnamed.TimeDao_Impl

@Suppress("DEPRECATION")
class BlockDatabase_Impl : BlockDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still create a single DAO.
   */
  private val favoriteDaoHolder: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val timeDaoHolder: Lazy<TimeDao> = lazy {
    TimeDao_Impl(this)
  }

  private val historyDaoHolder: Lazy<HistoryDao> = lazy {
    HistoryDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate = SchemaOpenDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // These names must match the entity tables exactly. A table left out here never notifies
    // queries that observe it when it is written.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TB_FAVORITE", "TB_TIME", "TB_HISTORY")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * Each DAO maps to an empty list, so no DAO needs a type converter.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mapOf(FavoriteDao::class to emptyList(), TimeDao::class to emptyList(), HistoryDao::class to emptyList())

  override fun clearAllTables() {
    super.performClear(false, "TB_FAVORITE", "TB_TIME", "TB_HISTORY")
  }

  public override fun favoriteDao(): FavoriteDao = favoriteDaoHolder.value

  public override fun timeDao(): TimeDao = timeDaoHolder.value

  public override fun historyDao(): HistoryDao = historyDaoHolder.value
}
