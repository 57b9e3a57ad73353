package unnamed;

/** The size of the page's video as the size script reported it (0 while unknown). */
public final class VideoSizeScript {
    public final int kind;
    public int width;
    public int height;

    public VideoSizeScript(int kind) {
        this.kind = kind;
    }
}
