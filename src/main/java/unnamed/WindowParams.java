/*
 * Holds a set of window layout attributes as an immutable value with field-by-field equality. The
 * four-argument constructor turns an overlay choice, a SecurePolicy and a framing choice into
 * window flag bits plus an inheritsSecurity marker, and sets every other field to a constant. The
 * two-argument constructor decodes those choices from a bit field and delegates. equals and
 * hashCode cover every field and treat NaN floats as equal.
 */
package unnamed;

import android.os.IBinder;

public final class WindowParams {
    public final int flags;
    /**
     * True only for SecurePolicy.Inherit, and in that case 0x2000 is not set in flags.
     */
    public final boolean inheritsSecurity;
    /**
     * Both constructors end in the four-argument one, so touches, keys and system bars are always
     * true, windowType is always 1002, the token is null and both floats are NaN.
     */
    public final boolean allowTouches;
    public final boolean allowKeys;
    public final boolean drawsSystemBars;
    public final int windowType;
    public final IBinder windowToken;
    public final float dimAmount;
    public final float screenBrightness;

    /**
     * Bit 1 of param forces overlay to false whatever was passed, bit 8 sets isFraming, and the
     * policy is always Inherit. For example, param 9 with overlay true gives flags 8 | 262144 =
     * 262152, because framing leaves out 0x200.
     */
    public WindowParams(boolean overlay, int param) {
        this((param & 1) != 0 ? false : overlay,
            SecurePolicy.Inherit,
            (param & 8) != 0,
            1536);
    }

    public WindowParams(boolean overlay, SecurePolicy securityMode, boolean isFraming, int securityPolicy) {
        int baseFlags;
        boolean inheritsSecurity;
        ValueCreator creator = ValueCreators.DEFAULT;

        if (overlay == false) {
            baseFlags = 8 | 262144;  // FLAG_NOT_FOCUSABLE | FLAG_WATCH_OUTSIDE_TOUCH
        } else {
            baseFlags = 262144;  // FLAG_WATCH_OUTSIDE_TOUCH
        }

        // FLAG_SECURE
        if (securityMode == SecurePolicy.SecureOn) {
            baseFlags |= 0x2000;
        }

        inheritsSecurity = securityMode == SecurePolicy.Inherit;

        // FLAG_LAYOUT_NO_LIMITS
        if (!isFraming) {
            baseFlags |= 0x200;
        }

        // Example: overlay false, SecureOn and isFraming false give 8 | 262144 | 0x2000 | 0x200 =
        // 270856.
        this.flags = baseFlags;
        this.inheritsSecurity = inheritsSecurity;
        this.allowTouches = true;
        this.allowKeys = true;
        this.drawsSystemBars = true;
        this.windowType = 1002;
        this.windowToken = null;
        this.dimAmount = Float.NaN;
        this.screenBrightness = Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof WindowParams) {
            WindowParams otherParams = (WindowParams) other;
            // screenBrightness needs the explicit NaN test because NaN == NaN is false in Java;
            // without it, two instances built by these constructors would never be equal.
            return flags == otherParams.flags &&
                inheritsSecurity == otherParams.inheritsSecurity &&
                allowTouches == otherParams.allowTouches &&
                allowKeys == otherParams.allowKeys &&
                drawsSystemBars == otherParams.drawsSystemBars &&
                windowType == otherParams.windowType &&
                ColumnLayouts.areEqual(windowToken, otherParams.windowToken) &&
                DpValues.areEqual(dimAmount, otherParams.dimAmount) &&
                (Float.isNaN(screenBrightness) && Float.isNaN(otherParams.screenBrightness) ||
                    screenBrightness == otherParams.screenBrightness);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in with multiplier 31 in the same order equals checks them; a null
        // token adds nothing before the next multiply.
        int result = flags * 31;
        result = ComposeUpdater.mixBoolean(result, 31, inheritsSecurity);
        result = ComposeUpdater.mixBoolean(result, 31, allowTouches);
        result = ComposeUpdater.mixBoolean(result, 31, allowKeys);
        result = ComposeUpdater.mixBoolean(result, 31, drawsSystemBars);
        result = ComposeUpdater.mixBoolean(result, 31, false);
        result = (result + windowType) * 31;
        if (windowToken != null) {
            result += windowToken.hashCode();
        }
        result *= 31;
        result = StringFormatter.mixFloat(dimAmount, result, 31);
        // Float.hashCode maps every NaN to one value, so brightness values that equals treats as
        // equal also hash alike.
        return Float.hashCode(screenBrightness) + result;
    }
}
