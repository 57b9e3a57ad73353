/*
 * Adds no members to wk4; it only names that type under another interface.
 */
package unnamed;

public interface RenderCallback extends wk4 {
}
