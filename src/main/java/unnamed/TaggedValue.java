/*
 * Constant value node: evaluate wraps the stored value in a new Evaluation whatever the context or
 * scope. equals adds only a value comparison to the superclass check, and hashCode uses the value
 * alone. toString depends on kind.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedValue extends ValueBase {
    public final int kind;
    public final Object value;

    public TaggedValue(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Evaluation evaluate(final Context ctx, final Scope scope) {
        return new Evaluation(value);
    }

    /**
     * String concatenation turns a null value into "null".
     */
    public final String valueString() {
        return "" + value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // The cast that follows relies on the superclass check having rejected objects that are
        // not TaggedValue.
        if (!super.equals(other)) return false;
        final var that = (TaggedValue) other;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return switch (kind) {
            // Kind 4 rebuilds the text from decoded pieces, with two substitutions applied to
            // valueString; every other kind returns valueString unchanged.
            case 4 -> ModifierChain.appendAndBuild(new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(valueString()
                            .replace(StringFog.decrypt("", ""),
                                    StringFog.decrypt("", ""))
                            .replace(StringFog.decrypt("", ""),
                                    StringFog.decrypt("", ""))), "", "");
            default -> valueString();
        };
    }
}
