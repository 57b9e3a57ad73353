/*
 * Abstract base type whose only state is a public, mutable integer index.
 */
package unnamed;

public abstract class BaseState {
    public int index;
}
