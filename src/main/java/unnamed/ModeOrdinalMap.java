/*
 * Builds a static table sized to OrdinalTables.values(2), setting index 1 to 1 and index 0 to 2.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[OrdinalTables.values(2).length];

        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
