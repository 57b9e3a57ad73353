/*
 * Plain mutable holder with no behaviour: a title, size and padding, four int arrays, a label, a
 * mode and two flags.
 */
package unnamed;

public final class ViewSettings {
    public String title;
    public int width;
    public int height;
    public int padding;

    public int[] valuesA;
    public int[] valuesB;
    public int[] valuesC;
    public int[] valuesD;

    public String label;
    public int mode;

    public boolean isActive;
    public boolean isVisible;
}
