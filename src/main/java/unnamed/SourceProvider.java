/*
 * Pairs a getter for a value with a getter for its ValueSource.
 */
package unnamed;

public interface SourceProvider {
    Object getValue();
    ValueSource getSource();
}
