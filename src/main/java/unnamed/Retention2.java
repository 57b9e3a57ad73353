/*
 * Three retention levels as enum constants, whose ordinals follow the order runtime, binary,
 * source.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE;

    private Retention2() {
    }
}
