/*
 * Mutable record of public read and write positions, counters, flags, an int buffer that starts
 * null and a pending list; it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayBuilderState {
    public StateOwner owner;
    public int endIndex;
    public int startIndex;
    public int[] buffer = null;
    public boolean eof;
    public int depth;
    public int readPos = 0;
    public int count;
    public int mark;
    public int writePos = 0;
    public final ArrayList pending = new ArrayList();
}
