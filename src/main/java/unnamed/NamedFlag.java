package unnamed;

public final class NamedFlag extends mb2 {
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        name.getClass();
        super(name);
        this.enabled = enabled;
    }
}
