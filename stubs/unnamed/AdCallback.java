package unnamed;

/** Stand-in for the ad-mediation SDK's listener of a full-screen ad's show. */
public interface AdCallback {
    void onAdOpened();

    void onAdShowFailed(int code, String message);

    void onAdClicked();

    void onAdRewarded();

    void onAdClosed();
}
