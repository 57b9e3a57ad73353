package unnamed;

import java.util.Arrays;

/**
 * The replay sections' helpers (moved from ComposeHelpers, which holds unrelated statics): time
 * text.
 */
public final class ReplayUtil {
    private ReplayUtil() {
    }

    /**
     * Fractions are truncated. 3725.9 gives "01:02:05" and 125 gives "02:05". String.format uses
     * the default locale for digits.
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

}
