/*
 * Turns the theme setting string into a ThemeMode and passes the matching AppCompat night mode to
 * setDefaultNightMode, which applies it across the whole process.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's night mode from the theme setting: "light", "dark", or anything else to follow the system. */
public final class ThemeManager {

    public static void apply(String str) {
        int nightMode;
        // A null setting throws NullPointerException here, before any mode is set.
        str.getClass();
        ThemeMode themeMode = ThemeMode.DEFAULT;
        if (str.equals("light")) {
            themeMode = ThemeMode.LIGHT;
        } else if (str.equals("dark")) {
            themeMode = ThemeMode.DARK;
        }
        // Ordinals follow ThemeMode's declaration order: LIGHT (0) gets MODE_NIGHT_NO (1) and DARK
        // (1) gets MODE_NIGHT_YES (2).
        switch (themeMode.ordinal()) {
            case 0:
                nightMode = 1;
                AppCompatDelegate.setDefaultNightMode(nightMode);
                break;
            case 1:
                nightMode = 2;
                AppCompatDelegate.setDefaultNightMode(nightMode);
                break;
            default:
                // DEFAULT follows the system (-1) from API 29 on; older releases get
                // MODE_NIGHT_AUTO_BATTERY (3) instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    nightMode = -1;
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                    break;
                } else {
                    nightMode = 3;
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                    break;
                }
        }
    }
}
