package unnamed;

/** What a URL of the video site shows (PlayerState.classifyUrl). */
public enum PageKind {
    UNKNOWN, VIDEO, SHORTS, RESULT, PLAYLIST, LOGIN, HOME, CHANNEL
}
