/*
 * Immutable set of thirty text styles built once in the constructor. Each of the fifteen base
 * styles is a ContentSpec.copy of the shared default style with its own sp size, weight and two em
 * values, all in the default font family. The fifteen emphasized fields are then pointed at the
 * same instances as their base counterparts. equals, hashCode and toString all walk the thirty
 * fields in the same declaration order, so adding a style means updating all three.
 */
package unnamed;

public final class Typography {

    /**
     * Base styles, each assigned exactly once from the matching local in the constructor.
     */
    public final ContentSpec displayLarge;
    public final ContentSpec displayMedium;
    public final ContentSpec displaySmall;
    public final ContentSpec headlineLarge;
    public final ContentSpec headlineMedium;
    public final ContentSpec headlineSmall;
    public final ContentSpec titleLarge;
    public final ContentSpec titleMedium;
    public final ContentSpec titleSmall;
    public final ContentSpec bodyLarge;
    public final ContentSpec bodyMedium;
    public final ContentSpec bodySmall;
    public final ContentSpec labelLarge;
    public final ContentSpec labelMedium;
    public final ContentSpec labelSmall;
    /**
     * Emphasized styles share the base instance of the same name: displayLargeEmphasized ==
     * displayLarge, and so on for all fifteen.
     */
    public final ContentSpec displayLargeEmphasized;
    public final ContentSpec displayMediumEmphasized;
    public final ContentSpec displaySmallEmphasized;
    public final ContentSpec headlineLargeEmphasized;
    public final ContentSpec headlineMediumEmphasized;
    public final ContentSpec headlineSmallEmphasized;
    public final ContentSpec titleLargeEmphasized;
    public final ContentSpec titleMediumEmphasized;
    public final ContentSpec titleSmallEmphasized;
    public final ContentSpec bodyLargeEmphasized;
    public final ContentSpec bodyMediumEmphasized;
    public final ContentSpec bodySmallEmphasized;
    public final ContentSpec labelLargeEmphasized;
    public final ContentSpec labelMediumEmphasized;
    public final ContentSpec labelSmallEmphasized;

    /**
     * Builds every style before assigning any field, so all finals are set together at the end.
     */
    public Typography() {
        TypographyToken tokens = TypographyTokens.tokens;
        ContentSpec defaults = TypographyDefaults.defaultStyle;
        // getClass() on a null token object throws NullPointerException, so a missing token source
        // fails here before any style is built; the repeated calls below re-check it before each
        // style.
        tokens.getClass();
        FontWeight normal = FontWeight.Normal;
        // Starts from 0.2 em. The masked high bits carry the unit type and are used to build a
        // negated copy for displayLarge.
        long letterSpacing = TextUnitKt.em(0.2D);
        long unitType = 0xff00000000L & letterSpacing;
        // Zero unit bits mean an unspecified unit, which cannot be negated, so construction stops
        // with IllegalArgumentException.
        if (unitType == 0L) {
            Preconditions.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }

        // same unit type, negated value
        letterSpacing = TextUnitKt.pack(unitType, -TextUnits.value(letterSpacing));
        FontFamily fontFamily = TypefaceTokens.defaultFamily;
        // The display, headline and title-large styles use normal weight. Arguments are the same
        // sequence throughout: 0L, an sp size, weight, family, a spacing value, a second em value,
        // null and the same trailing integer.
        ContentSpec displayLargeStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(57), normal, fontFamily, letterSpacing, TextUnitKt.em(64.0D), null, 16645977);
        tokens.getClass();
        ContentSpec displayMediumStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(45), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(52.0D), null, 16645977);
        tokens.getClass();
        ContentSpec displaySmallStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(36), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(44.0D), null, 16645977);
        tokens.getClass();
        ContentSpec headlineLargeStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(32), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(40.0D), null, 16645977);
        tokens.getClass();
        ContentSpec headlineMediumStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(28), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(36.0D), null, 16645977);
        tokens.getClass();
        ContentSpec headlineSmallStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(24), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(32.0D), null, 16645977);
        tokens.getClass();
        ContentSpec titleLargeStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(22), normal, fontFamily, TextUnitKt.em(0.0D), TextUnitKt.em(28.0D), null, 16645977);
        tokens.getClass();
        // Title medium/small and all label styles switch to medium weight; the body styles stay
        // normal.
        FontWeight medium = FontWeight.Medium;
        // titleMedium and bodyMedium both use 0.2 em spacing, while titleSmall and labelLarge
        // share identical arguments and so produce equal specs.
        ContentSpec titleMediumStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(16), medium, fontFamily, TextUnitKt.em(0.2D), TextUnitKt.em(24.0D), null, 16645977);
        tokens.getClass();
        ContentSpec titleSmallStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(14), medium, fontFamily, TextUnitKt.em(0.1D), TextUnitKt.em(20.0D), null, 16645977);
        tokens.getClass();
        ContentSpec bodyLargeStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(16), normal, fontFamily, TextUnitKt.em(0.5D), TextUnitKt.em(24.0D), null, 16645977);
        tokens.getClass();
        ContentSpec bodyMediumStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(14), normal, fontFamily, TextUnitKt.em(0.2D), TextUnitKt.em(20.0D), null, 16645977);
        tokens.getClass();
        ContentSpec bodySmallStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(12), normal, fontFamily, TextUnitKt.em(0.4D), TextUnitKt.em(16.0D), null, 16645977);
        tokens.getClass();
        ContentSpec labelLargeStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(14), medium, fontFamily, TextUnitKt.em(0.1D), TextUnitKt.em(20.0D), null, 16645977);
        tokens.getClass();
        ContentSpec labelMediumStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(12), medium, fontFamily, TextUnitKt.em(0.5D), TextUnitKt.em(16.0D), null, 16645977);
        tokens.getClass();
        ContentSpec labelSmallStyle = ContentSpec.copy(defaults, 0L, TextUnitKt.sp(11), medium, fontFamily, TextUnitKt.em(0.5D), TextUnitKt.em(16.0D), null, 16645977);
        // Assignment order mirrors field order, which equals, hashCode and toString also follow.
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLargeStyle;
        this.titleMedium = titleMediumStyle;
        this.titleSmall = titleSmallStyle;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMediumStyle;
        this.bodySmall = bodySmallStyle;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // Copies references, not new specs, so each emphasized field is equal to, and hashes the
        // same as, its base field.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Same-reference shortcut first, then a type check, then field-by-field comparison with
     * Objects2.areEqual, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Typography)) {
            return false;
        } else {
            Typography typography = (Typography) other;
            // Base fields are compared before emphasized ones, in declaration order.
            if (!Objects2.areEqual(this.displayLarge, typography.displayLarge)) {
                return false;
            } else if (!Objects2.areEqual(this.displayMedium, typography.displayMedium)) {
                return false;
            } else if (!Objects2.areEqual(this.displaySmall, typography.displaySmall)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineLarge, typography.headlineLarge)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineMedium, typography.headlineMedium)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineSmall, typography.headlineSmall)) {
                return false;
            } else if (!Objects2.areEqual(this.titleLarge, typography.titleLarge)) {
                return false;
            } else if (!Objects2.areEqual(this.titleMedium, typography.titleMedium)) {
                return false;
            } else if (!Objects2.areEqual(this.titleSmall, typography.titleSmall)) {
                return false;
            } else if (!Objects2.areEqual(this.bodyLarge, typography.bodyLarge)) {
                return false;
            } else if (!Objects2.areEqual(this.bodyMedium, typography.bodyMedium)) {
                return false;
            } else if (!Objects2.areEqual(this.bodySmall, typography.bodySmall)) {
                return false;
            } else if (!Objects2.areEqual(this.labelLarge, typography.labelLarge)) {
                return false;
            } else if (!Objects2.areEqual(this.labelMedium, typography.labelMedium)) {
                return false;
            } else if (!Objects2.areEqual(this.labelSmall, typography.labelSmall)) {
                return false;
            } else if (!Objects2.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
                return false;
            } else if (!Objects2.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
                return false;
            } else {
                // The last field's comparison result is the answer once all earlier fields
                // matched.
                return Objects2.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
            }
        }
    }

    /**
     * Folds the thirty fields in declaration order with multiplier 31, so two equal instances
     * produce the same hash.
     */
    @Override
    public final int hashCode() {
        // The first field seeds the hash directly, multiplied by 31.
        int hash = this.displayLarge.hashCode() * 31;
        hash = HashCodes.accumulate(this.displayMedium, hash, 31);
        hash = HashCodes.accumulate(this.displaySmall, hash, 31);
        hash = HashCodes.accumulate(this.headlineLarge, hash, 31);
        hash = HashCodes.accumulate(this.headlineMedium, hash, 31);
        hash = HashCodes.accumulate(this.headlineSmall, hash, 31);
        hash = HashCodes.accumulate(this.titleLarge, hash, 31);
        hash = HashCodes.accumulate(this.titleMedium, hash, 31);
        hash = HashCodes.accumulate(this.titleSmall, hash, 31);
        hash = HashCodes.accumulate(this.bodyLarge, hash, 31);
        hash = HashCodes.accumulate(this.bodyMedium, hash, 31);
        hash = HashCodes.accumulate(this.bodySmall, hash, 31);
        hash = HashCodes.accumulate(this.labelLarge, hash, 31);
        hash = HashCodes.accumulate(this.labelMedium, hash, 31);
        hash = HashCodes.accumulate(this.labelSmall, hash, 31);
        hash = HashCodes.accumulate(this.displayLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.displayMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.displaySmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineSmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleSmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodyLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodyMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodySmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.labelLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.labelMediumEmphasized, hash, 31);
        // The final field is added without a further multiply, closing the fold.
        return this.labelSmallEmphasized.hashCode() + hash;
    }

    /**
     * Lists all thirty fields by name in declaration order.
     */
    @Override
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }
}
