/*
 * Looks up a Long preference by key by running a PreferenceQuery against the WorkManager database;
 * the constructor rejects a null database through getClass().
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class PreferenceDao implements PreferenceDaoBase {

  public final BaseDatabase database;
  public final SimpleCache cache;

  public PreferenceDao(final WorkDatabase_Impl database) {
    database.getClass();
    this.database = database;
    this.cache = new SimpleCache(3);
  }

  public final Long getLongValue(final String key) {
    final PreferenceQuery query = new PreferenceQuery(key, 11);
    return (Long) CloseableUtils.runQuery(this.database, true, false, query);
  }
}
