/*
 * Type test and cast helpers for EchConfigMismatchException; the cast throws for other types,
 * while the test returns false for null.
 */
package unnamed;

import android.net.ssl.EchConfigMismatchException;

public abstract class EchMismatchCasts {
    public static EchConfigMismatchException asEchMismatch(Object obj) {
        return (EchConfigMismatchException) obj;
    }

    public static boolean isEchMismatch(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }
}
