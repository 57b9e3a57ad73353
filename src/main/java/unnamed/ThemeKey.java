/*
 * Value key made of a context, a theme spec and a theme state. Two keys are equal when the other
 * object's class is exactly ThemeKey and the parts match in turn: context and spec through
 * ObjectUtils.o, then state through equals.
 */
package unnamed;

import android.content.Context;

public final class ThemeKey {
    public final Context context;
    public final ThemeSpec spec;
    public final ThemeState state;

    public ThemeKey(Context context, ThemeSpec spec, ThemeState state) {
        this.context = context;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument yields a null class, so the class check returns false before any cast.
        Class otherClass = other != null ? other.getClass() : null;
        if (!ThemeKey.class.equals(otherClass)) return false;

        other.getClass();
        ThemeKey themeKey = (ThemeKey) other;
        if (!ObjectUtils.o(this.context, themeKey.context)) return false;
        if (!ObjectUtils.o(this.spec, themeKey.spec)) return false;
        if (!Comparisons.a(-43234558140743680L, -43234558140743680L)) return false;
        return this.state.equals(themeKey.state);
    }

    @Override
    public final int hashCode() {
        // Mixes context, then spec, with factor 31, passes that through StringBuilderUtil.d with
        // 31 and the same constant used in equals, then adds the state hash.
        return (this.state.hashCode() +
                StringBuilderUtil.d((this.spec.hashCode() +
                                (this.context.hashCode() * 31)) * 31, 31, -43234558140743680L));
    }
}
