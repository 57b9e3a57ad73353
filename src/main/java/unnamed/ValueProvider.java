/*
 * Supplies an Object on demand through one no-argument get.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
