package unnamed;

/**
 * Stand-in for the ad-mediation SDK's listener of a full-screen ad, which the adapters get for the
 * load and keep for the show. A failed load gives an error type (NO_FILL, OTHER or INTERNAL, the
 * last when the adapter could not make the request), the code and the message.
 */
public interface AdLoadCallback extends AdCallback {
    int NO_FILL = 1;
    int OTHER = 2;
    int INTERNAL = 3;

    void onAdLoadSuccess();

    void onAdLoadFailed(int type, int code, String message);
}
