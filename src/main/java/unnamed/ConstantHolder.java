/*
 * Exposes the DefaultConfig singleton as a static constant named DEFAULT.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final DefaultConfig DEFAULT = DefaultConfig.INSTANCE;
}
