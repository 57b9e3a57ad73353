/*
 * Holds one static LookupTable, built with argument 19 at class load.
 */
package unnamed;

public abstract class TsConstants {
    public static final LookupTable lookupTable;

    static {
        LookupTable table = new LookupTable(19);
        lookupTable = table;
    }
}
