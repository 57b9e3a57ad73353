/*
 * Edit command applied to a text buffer: it resets the buffer's d and e to -1 when d is not -1,
 * clamps start and end into the text length, and passes the ordered pair to the buffer's p method
 * unless the two ends are equal. Equality, hashing and the string form use start and end only.
 */
package unnamed;

public final class SetComposingRegionCommand implements vh2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(mo0 buffer) {
        int hasComposition = buffer.d != -1 ? 1 : 0;
        TextStore text = (TextStore)buffer.f;
        if(hasComposition != 0) {
            buffer.d = -1;
            buffer.e = -1;
        }

        // Clamping keeps out-of-range offsets usable; e.g. start -3 and end 50 on a 10-char text
        // become 0 and 10.
        int clampedStart = ComposeRuntime.clamp(this.start, 0, text.length());
        int clampedEnd = ComposeRuntime.clamp(this.end, 0, text.length());
        // Equal ends leave only the reset applied; reversed input such as (7,2) reaches p as
        // (2,7).
        if(clampedStart != clampedEnd) {
            if(clampedStart < clampedEnd) {
                buffer.p(clampedStart, clampedEnd);
                return;
            }

            buffer.p(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(((SetComposingRegionCommand)this) == other) {
            return true;
        }

        if(!(other instanceof SetComposingRegionCommand)) {
            return false;
        }

        return this.start == ((SetComposingRegionCommand)other).start ? this.end == ((SetComposingRegionCommand)other).end : false;
    }

    @Override
    public final int hashCode() {
        // 31*start + end, e.g. (2,7) hashes to 69.
        return this.start * 0x1F + this.end;
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.start, "SetComposingRegionCommand(start=", ", end=", this.end, ")");
    }
}
