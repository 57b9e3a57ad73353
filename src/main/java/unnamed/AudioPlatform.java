package unnamed;

/**
 * Whether the platform takes the startup audio control over, which hides that control from the
 * audio settings. Nothing in the app turns it on, so the control always shows.
 */
public final class AudioPlatform {
    private AudioPlatform() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
