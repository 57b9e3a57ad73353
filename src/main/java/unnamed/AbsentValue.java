/*
 * Wraps an int as an IntValue; ABSENT is the shared instance holding -1.
 */
package unnamed;

public final class AbsentValue extends IntValue {
    public static final AbsentValue ABSENT = new AbsentValue(-1);

    public AbsentValue(int absentValue) {
        super(absentValue);
    }
}
