/*
 * Static helpers for replay sections. formatDuration turns seconds into clock text. findGap walks
 * the sections in start order and looks for the first space of at least one second.
 * updateReplaySection writes that gap, or the whole duration when there is none, into two float
 * states that the caller owns.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The replay sections' helpers (moved from ComposeHelpers, which holds unrelated statics): time
 * text, the free range after the sections.
 */
public final class ReplayUtil {
    private ReplayUtil() {
    }

    /**
     * Truncates toward zero and then splits the total into parts. For example, 3725.9 s becomes 1
     * h, 2 min and 5 s, giving "01:02:05". Under an hour only minutes and seconds appear, so 125 s
     * gives "02:05".
     */
    public static final String formatDuration(final float seconds) {
        final int total = (int)seconds;
        final int hours = total / 3600;
        final int minutes = total % 3600 / 60;
        final int secs = total % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)}, 2));
    }

    public static final List listValue(final MutableState state) {
        return (List)state.getValue();
    }

    /**
     * When no gap of a second or more exists, it falls back to the full 0..duration range, even if
     * sections already cover that range.
     */
    public static final void updateReplaySection(final MutableState state, final MutableFloatState duration, final MutableFloatState gapStart, final MutableFloatState gapEnd) {
        final List value = (List)state.getValue();
        final Pair gap = findGap(duration.getFloatValue(), value);
        if (gap != null) {
            gapStart.setFloatValue(((Number)gap.getFirst()).floatValue());
            gapEnd.setFloatValue(((Number)gap.getSecond()).floatValue());
            return;
        }
        gapStart.setFloatValue(0.0f);
        gapEnd.setFloatValue(duration.getFloatValue());
    }

    /**
     * Returns (previousEnd, nextStart) for the first hole of at least 1 s, or else the tail after
     * the last end. For example, sections 0–10 and 10.5–20 with duration 30 skip the 0.5 s hole
     * and give (20, 30). Returns null when neither qualifies.
     */
    public static final Pair findGap(final float duration, final List list) {
        float previousEnd = 0.0f;
        for (final Section section : (List<Section>)CollectionsKt.sortedWith((Iterable)list, Section.BY_START)) {
            if (section.getStart() - previousEnd >= 1.0f) {
                final Float gapStart = previousEnd;
                final Float gapEnd = section.getStart();
                return new Pair(gapStart, gapEnd);
            }
            previousEnd = section.getEnd();
        }
        if (duration - previousEnd >= 1.0f) {
            final Float gapStart = previousEnd;
            final Float gapEnd = duration;
            return new Pair(gapStart, gapEnd);
        }
        return null;
    }

    /**
     * Replaces the item at n with a copy that keeps its start and end but carries n2 as its third
     * value. It then stores a new list, so the state receives a changed value.
     */
    public static final void updateSectionAt(final MutableState state, final int n, final int n2) {
        final List mutableList = CollectionsKt.toMutableList((java.util.Collection)(List)state.getValue());
        final Section section = (Section)mutableList.get(n);
        mutableList.set(n, section.copy(section.getStart(), section.getEnd(), n2));
        state.setValue(mutableList);
    }
}
