/*
 * Abstract task-entry base that passes null to the base entry.
 */
package unnamed;

public abstract class AbstractBaseTask extends BaseEntry implements TaskEntry {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractBaseTask() {
        super(null);
    }
}
