/*
 * Immutable option that holds an optional boolean. The no-argument constructor means "not set" and
 * the boolean constructor sets a value. isSet, equals, hashCode and the serialized Bundle all
 * reflect both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BoolPairOptions extends BundleOptions {

    public static final String KEY_HAS_EXPLICIT_VALUE;
    public static final String KEY_FLAG_VALUE;
    public final boolean hasExplicitValue;
    public final boolean flagValue;

    /**
     * Unset state. flagValue is still written to the Bundle and compared in equals, so two unset
     * instances are equal.
     */
    public BoolPairOptions() {
        this.hasExplicitValue = false;
        this.flagValue = false;
    }

    public BoolPairOptions(boolean value) {
        this.hasExplicitValue = true;
        this.flagValue = value;
    }

    @Override
    public final boolean isSet() {
        return this.hasExplicitValue;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type tag 0 goes under the shared base-class key, next to the two flags.
        bundle.putInt(BundleOptions.KEY_TYPE, 0);
        bundle.putBoolean(KEY_HAS_EXPLICIT_VALUE, this.hasExplicitValue);
        bundle.putBoolean(KEY_FLAG_VALUE, this.flagValue);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoolPairOptions)) {
            return false;
        }
        BoolPairOptions other = (BoolPairOptions) obj;
        return this.flagValue == other.flagValue && this.hasExplicitValue == other.hasExplicitValue;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.hasExplicitValue), Boolean.valueOf(this.flagValue));
    }

    static {
        String platformId = Platform.id;
        // Integer.toString in base 36 gives "1" and "2" for these keys.
        KEY_HAS_EXPLICIT_VALUE = Integer.toString(1, 36);
        KEY_FLAG_VALUE = Integer.toString(2, 36);
    }
}
