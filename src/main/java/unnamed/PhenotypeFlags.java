/*
 * Sets up a flag store and a server-token flag once, in static initialization, over a shared flag
 * source with the default scope and an empty set. getServerToken reads the token through that
 * flag.
 */
package unnamed;

public abstract class PhenotypeFlags {
    public static volatile String serverToken;
    public static final FlagStore configStore;
    public static final ServerFlag tokenFlag;

    static {
        FlagScopes scope = FlagScopes.DEFAULT;
        int version = FlagVersions.CURRENT;
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        FlagOptions options = new FlagOptions(scope, true, regularImmutableSet);
        FlagSource source = new FlagSource();
        source.options = options;
        configStore = new FlagStore(source);
        // The flag reads from the same source as configStore and falls back to the empty string.
        tokenFlag = new ServerFlag("__phenotype_server_token", source, "");
        serverToken = null;
    }

    /**
     * Returns the flag's current value, cast to String.
     */
    public static String getServerToken() {
        return (String) tokenFlag.get();
    }
}
