/*
 * Adds a tag string and a flagged state to TagBase.
 */
package unnamed;

public interface TaggedValue2 extends TagBase {
    String getTag();

    boolean isFlagged();
}
