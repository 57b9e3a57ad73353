/*
 * Abstract flags-entry base that passes null to the base entry.
 */
package unnamed;

public abstract class AbstractDefaultFlagsBase extends BaseEntry implements FlagsEntry {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractDefaultFlagsBase() {
        super(null);
    }
}
