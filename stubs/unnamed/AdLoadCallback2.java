package unnamed;

/** Stand-in for the ad-mediation SDK's listener of an adapter's start (init). */
public interface AdLoadCallback2 {
    void onInitSuccess();

    void onInitFailed(String message);
}
