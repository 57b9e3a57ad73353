/*
 * Keeps one default instance, created and registered with y2a when the class loads, answers y2a's
 * numbered requests through s, and turns its stored ints into codes through getMode and getKind,
 * which both return 1 in place of 0.
 */
package unnamed;

public final class ConfigMessage2 extends y2a {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Read through getKind and getMode, which normalise the raw numbers.
     */
    private int kindValue;
    private int modeValue;
    private int flags;

    static {
        ConfigMessage2 instance = new ConfigMessage2();
        DEFAULT_INSTANCE = instance;
        y2a.o(ConfigMessage2.class, instance);
    }

    // Dispatch by method index; indices without a case return null.
    @Override
    public final Object s(int method) {
        // Subtracting one maps method 3 to case 2 and method 7 to case 6, so methods 1 and 2 and
        // anything above 7 return null.
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.kindVerifier, "", EnumVerifiers.flagsVerifier};
                return new a4a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return y2a.m(ConfigMessage2.class);
            default:
                return null;
        }
    }

    public final int getMode() {
        int result = EnumUtils.modeForValue(modeValue);
        // A 0 from modeForValue becomes 1, so getMode never returns 0; for example 0 gives 1,
        // while 2 stays 2.
        return result == 0 ? 1 : result;
    }

    // Maps the stored kind 0..2 to 1..3; any other value falls back to 1.
    public final int getKind() {
        int r = 3;
        int v = 1;
        switch (kindValue) {
            case 0:
                v = 1;
                break;
            case 1:
                v = 2;
                break;
            case 2:
                v = r;
                break;
            default:
                // Zero marks an unrecognised value only, and the check below replaces it, so
                // getKind never returns 0.
                v = 0;
                break;
        }
        if (v == 0) {
            return 1;
        }
        return v;
    }
}
