/*
 * Adds the ni5 interface to da3, passing the pa3 argument unchanged.
 */
package unnamed;

public final class BoundWrapper extends da3 implements ni5
{
    public BoundWrapper(final pa3 message) {
        super(message);
    }
}
