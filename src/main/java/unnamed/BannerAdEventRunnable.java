/*
 * Runs one banner ad callback for a listener wrapper. It logs the event with the ad info. Then, if
 * the wrapper has a listener and the shared callback hub also has one, it wraps the info and posts
 * a click or display task to the main thread with a 0L delay. The event type chooses the callback
 * and the task code. Any type outside 0 to 3 counts as a screen dismissal and only logs.
 */
package unnamed;

public final class BannerAdEventRunnable implements Runnable {
    public final int eventType;
    public final BannerAdInfo adInfo;
    public final BannerListenerWrapper listener;

    public BannerAdEventRunnable(BannerAdInfo adInfo, BannerListenerWrapper listener, int eventType) {
        this.eventType = eventType;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int type = this.eventType;
        AdLogger logger = AdLogger.CALLBACK;
        BannerListenerWrapper wrapper = this.listener;
        BannerAdInfo info = this.adInfo;
        // Click tasks carry 1 for left-application and 0 for a click, and display tasks carry 0
        // for loaded and 1 for displayed.
        switch (type) {
            case 0:
                logger.info("LevelPlayBannerAdViewListener.onBannerAdLeftApplication() adInfo: " + info);
                if (wrapper.listener != null) {
                    // When adInfo is null and the wrapper has a listener, this throws
                    // NullPointerException after the log line above has already printed "null".
                    info.getClass();
                    BannerCallbackHub hub = BannerCallbackHub.INSTANCE;
                    AdInfoWrapper wrapped = new AdInfoWrapper(new AdInfoData(info));
                    if (hub.listener != null) {
                        MainThread mainThread = MainThread.INSTANCE;
                        MainThread.post(new ClickEventTask(hub, wrapped, 1), 0L);
                    }
                }
                return;
            case 1:
                logger.info("LevelPlayBannerAdViewListener.onBannerAdLoaded() isReload: false adInfo: " + info);
                if (wrapper.listener != null) {
                    info.getClass();
                    BannerCallbackHub hub = BannerCallbackHub.INSTANCE;
                    AdInfoWrapper wrapped = new AdInfoWrapper(new AdInfoData(info));
                    if (hub.listener != null) {
                        MainThread mainThread = MainThread.INSTANCE;
                        MainThread.post(new DisplayEventTask(hub, wrapped, 0), 0L);
                    }
                }
                return;
            case 2:
                logger.info("LevelPlayBannerAdViewListener.onBannerAdClicked() adInfo: " + info);
                if (wrapper.listener != null) {
                    info.getClass();
                    BannerCallbackHub hub = BannerCallbackHub.INSTANCE;
                    AdInfoWrapper wrapped = new AdInfoWrapper(new AdInfoData(info));
                    if (hub.listener != null) {
                        MainThread mainThread = MainThread.INSTANCE;
                        MainThread.post(new ClickEventTask(hub, wrapped, 0), 0L);
                    }
                }
                return;
            case 3:
                logger.info("LevelPlayBannerAdViewListener.onBannerAdDisplayed() adInfo: " + info);
                if (wrapper.listener != null) {
                    info.getClass();
                    BannerCallbackHub hub = BannerCallbackHub.INSTANCE;
                    AdInfoWrapper wrapped = new AdInfoWrapper(new AdInfoData(info));
                    if (hub.listener != null) {
                        MainThread mainThread = MainThread.INSTANCE;
                        MainThread.post(new DisplayEventTask(hub, wrapped, 1), 0L);
                    }
                }
                return;
            // Example: eventType 7 logs the dismissal and posts nothing, even when both listeners
            // are set.
            default:
                logger.info("LevelPlayBannerAdViewListener.onBannerAdScreenDismissed() adInfo: " + info);
                if (wrapper.listener != null) {
                    info.getClass();
                }
                return;
        }
    }
}
