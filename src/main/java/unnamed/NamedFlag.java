/*
 * Pairs a name, rejected with NullPointerException when null, with an enabled boolean.
 */
package unnamed;

import java.util.Objects;

public final class NamedFlag extends mb2 {
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        super(Objects.requireNonNull(name));
        this.enabled = enabled;
    }
}
