/*
 * One shared ValueCreator of kind 0, built at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class ValueSaverHolder {
    public static final ValueCreator SAVER;
    static {
        DefaultValueFactory factory = new DefaultValueFactory(28);
        SAVER = new ValueCreator(0, factory);
    }
}
