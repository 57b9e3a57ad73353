package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's remote flags (the flag server can't be had here). {@link #flags} holds the
 * values the server sent, by name; none has come, so it starts empty and every flag keeps its
 * default: on.
 */
public final class FeatureFlags {
    public static final Map<String, Long> flags = new HashMap<>();

    /** True when the server turned the app-open ad off ("openAd" is 0). */
    public static boolean isDisabled() {
        Long value = flags.get("openAd");
        return value != null && value == 0L;
    }

    /** True when the flag is unset or its value holds every one of the given bits. */
    public static boolean isEnabled(String name, long bits) {
        Long value = flags.get(name);
        return value == null || (value & bits) == bits;
    }
}
