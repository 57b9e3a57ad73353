/*
 * Turns a value into a named string entry: apply skips null values, converts others with toString,
 * and passes the name, text and encoded flag to the ValueWriter method that kind selects.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueHandler extends ComposeRuntime {
    public final int kind;
    public final String name;
    public final boolean encoded;

    /**
     * Every kind requires a non-null name and stores name and encoded the same way; kind only
     * matters later, in apply.
     */
    public NamedValueHandler(int i, String str, boolean z) {
        this.kind = i;
        switch (i) {
            case 1:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
            case 2:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
            default:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
        }
    }

    @Override
    public final void apply(ValueWriter valueWriter, Object obj) {
        int i = this.kind;
        boolean z = this.encoded;
        String str = this.name;
        switch (i) {
            case 0:
                if (obj != null) {
                    String valueOf = obj.toString();
                    if (valueOf != null) {
                        valueWriter.addParam(str, valueOf, z);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (obj != null) {
                    String valueOf2 = obj.toString();
                    if (valueOf2 != null) {
                        valueWriter.setParam(str, valueOf2, z);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    String valueOf3 = obj.toString();
                    if (valueOf3 != null) {
                        valueWriter.addField(str, valueOf3, z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
