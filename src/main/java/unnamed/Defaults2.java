/*
 * Abstract holder of one static int, set to 0 when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int initialValue;

    static {
        initialValue = 0;
        Defaults2.class.getClassLoader();
    }
}
