package unnamed;

import java.util.Arrays;

/** Stand-in for the ad-mediation SDK's formatted logging: the first count arguments fill the format. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void logFormat(Object[] args, int count, String format, LogChannel channel) {
        formatAndLog(args, count, format, channel);
    }

    /** Logs the formatted message and returns it, for the listener that is told of the error. */
    public static String formatAndLog(Object[] args, int count, String format, LogChannel channel) {
        String message = String.format(format, Arrays.copyOf(args, count));
        channel.log(message);
        return message;
    }
}
