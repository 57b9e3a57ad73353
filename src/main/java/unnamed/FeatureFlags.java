/*
 * Reads two boolean flags from the shared config store once at class load, defaulting adaptiveFlag
 * to false and legacyFlag to true.
 */
package unnamed;

public final class FeatureFlags {
    public static final BooleanFlag adaptiveFlag;
    public static final BooleanFlag legacyFlag;

    static {
        FlagStore configStore = PhenotypeFlags.configStore;
        adaptiveFlag = configStore.booleanFlag("45831662", false);
        legacyFlag = configStore.booleanFlag("45788520", true);
    }
}
