/*
 * Mutable holder for three strings; the no-argument constructor leaves all three null.
 */
package unnamed;

public final class StringTriple {
    public String second;

    public String first;

    public String middle;

    public StringTriple(String first, String middle, String second) {
        this.first = first;
        this.middle = middle;
        this.second = second;
    }

    public StringTriple() {
    }
}
