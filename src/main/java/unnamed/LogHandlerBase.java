/*
 * Base log handler whose log call does nothing and whose level config and settings default to
 * shared constants.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogHandlerBase {
    public void log(String source, Level level, boolean enabled) {
    }

    public LevelConfig getLevelConfig() {
        return LevelConfig.DEFAULT;
    }

    public LogSettings getSettings() {
        return LogDefaults.SETTINGS;
    }
}
