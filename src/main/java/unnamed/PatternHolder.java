/*
 * Holds a zero constant; loading the class compiles a regular expression once.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PatternHolder {
    public static final int ZERO_VALUE = 0;

    static {
        Pattern.compile("");
    }
}
