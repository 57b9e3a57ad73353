package unnamed;

/** Stand-in for the ad-mediation SDK's start listener (kind 19 is the Application's). */
public final class IndexedTask {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }
}
