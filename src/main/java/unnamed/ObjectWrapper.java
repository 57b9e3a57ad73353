package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The legacy settings: the app's default SharedPreferences, which the settings store replaced.
 * migration_done marks that their entries were copied into the store.
 */
public final class ObjectWrapper {
    public final SharedPreferences value;

    public ObjectWrapper(Context context) {
        this.value = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void completeMigration() {
        value.edit().putBoolean("migration_done", true).apply();
    }
}
