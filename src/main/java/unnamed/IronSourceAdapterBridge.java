/*
 * Adapts an IronSourceAdapter to the mediation listener interfaces. Consent, metadata and display
 * params are forwarded straight to the adapter. init and collectBiddingData pick an adapter call
 * by the AdUnitType stored under "adUnit" in the config's unit data. Init success goes to a
 * callback held only weakly; init is what stores it, so the success notifiers need init to have
 * run first. Most ad lifecycle callbacks have empty bodies, and supports answers false for every
 * capability.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adapters.ironsource.IronSourceAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class IronSourceAdapterBridge implements AdLifecycleListener, InterstitialListener, BannerListener, RewardedListener, NetworkLifecycle, ConsentListener, AdapterInitListener, AdapterDataListener, AdapterStatusListener, AdapterCallbackListener, AdapterEventListener {

    /**
     * Wrapped adapter that receives the forwarded calls.
     */
    public final IronSourceAdapter adapter;
    /**
     * Weak, so the bridge does not keep the callback alive. It is set only in init, and both
     * success notifiers skip the call once it has been collected.
     */
    public WeakReference<AdCallback> listenerRef;


    public IronSourceAdapterBridge(IronSourceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void setConsent(boolean consent) throws JSONException {
        adapter.y(consent);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoadFailed(AdEvent2 error) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onAdShowSucceeded() {
    }

    @Override
    public final boolean supports(AdCapability capability) {
        return false;
    }

    @Override
    public final String getAdapterVersion() {
        return adapter.getVersion();
    }

    /**
     * Returns a fixed string rather than asking the adapter.
     */
    @Override
    public final String getNetworkSDKVersion() {
        String version = NetworkVersion.current;
        return "9.8.0";
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShowFailed(AdEvent2 error) {
    }

    @Override
    public final void onAdRequestFailed(AdEvent2 error) {
    }

    @Override
    public final void setMetaData(String key, List values) {
        adapter.z(key, values);
    }

    @Override
    public final void onAdRewarded() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdEnded() {
    }

    /**
     * Converts the settings and unit data to JSON, but only the native branch passes them on; the
     * other supported types give the adapter just the callback. An unknown or null adUnit falls
     * through to the error log, and the callback is not invoked.
     */
    @Override
    public final void collectBiddingData(AdConfig adConfig, Context context, AdLoadCallback2 callback) {
        JSONObject networkingConfig = JsonUtils.toJson(adConfig.networkSettings);
        JSONObject adapterData = JsonUtils.toJson(adConfig.adUnitData);
        AdUnitType adUnitType = (AdUnitType) adConfig.adUnitData.get("adUnit");

        if (adUnitType == AdUnitType.REWARDED_VIDEO) {
            adapter.k(callback);
        } else if (adUnitType == AdUnitType.INTERSTITIAL) {
            adapter.j(callback);
        } else if (adUnitType == AdUnitType.BANNER) {
            adapter.i(callback);
        } else if (adUnitType == AdUnitType.NATIVE_AD) {
            adapter.c(networkingConfig, adapterData, callback);
        } else {
            String errorMessage = "ad unit not supported - " + adUnitType;
            LogCategory.INTERNAL.error(errorMessage);
        }
    }

    @Override
    public final void onAdVisible() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void applyDisplayParams(AdDisplayParams displayParams) {
        adapter.s(displayParams);
    }

    @Override
    public final void onAdScreenPresented() {
    }

    @Override
    public final void setDebugMode(boolean enabled) {
    }

    @Override
    public final void init(AdConfig adConfig, Context context, AdCallback adCallback) {
        // Stored first so the success notifiers reached from the branches below can find the
        // callback.
        this.listenerRef = new WeakReference<>(adCallback);
        String userId = (String) adConfig.adUnitData.get("userId");
        AdUnitType adUnitType = (AdUnitType) adConfig.adUnitData.get("adUnit");
        MediationSettings.getInstance().getClass();
        TextUtils.isEmpty(null);
        JSONObject networkConfig = JsonUtils.toJson(adConfig.networkSettings);

        // Only when the adapter's field a equals "UnityAds" is an EventSender added to the network
        // config. A failure is reported, and init continues without it.
        if ("UnityAds".equals(adapter.a)) {
            try {
                networkConfig.put("eventSender", new EventSender(5));
            } catch (Exception e) {
                ErrorReporter.shared.report(e);
            }
        }

        // Rewarded and interstitial units resolve a demand source name from the config, log it,
        // hand the config to the adapter and report success at once. For interstitials the bidding
        // mode does not change these steps.
        if (adUnitType == AdUnitType.REWARDED_VIDEO) {
            String sdName = adapter.q(networkConfig);
            LogCategory.INTERNAL.verbose("demandSourceName: " + sdName);
            adapter.u(networkConfig);
            notifyInitSuccess();
        } else if (adUnitType == AdUnitType.INTERSTITIAL) {
            Integer biddingMode = adConfig.getBiddingMode();
            if (biddingMode != null && biddingMode == 1) {
                String sdName = adapter.q(networkConfig);
                LogCategory.INTERNAL.verbose("demandSourceName: " + sdName);
                adapter.u(networkConfig);
                notifyInitSuccess();
            } else {
                String sdName = adapter.q(networkConfig);
                LogCategory.INTERNAL.verbose("demandSourceName: " + sdName);
                adapter.u(networkConfig);
                notifyInitSuccess();
            }
        } else if (adUnitType == AdUnitType.BANNER) {
            // In bidding mode 1 the banner passes this bridge to the adapter and reports nothing
            // here. Otherwise it follows the rewarded steps but reports through
            // onNetworkInitSuccess. A null bidding mode counts as non-bidding.
            Integer biddingMode = adConfig.getBiddingMode();
            if (biddingMode != null && biddingMode == 1) {
                adapter.t(this);
            } else {
                String sdName = adapter.q(networkConfig);
                LogCategory.ADAPTER_API.verbose("demandSourceName: " + sdName);
                adapter.u(networkConfig);
                onNetworkInitSuccess();
            }
        } else if (adUnitType == AdUnitType.NATIVE_AD) {
            // Native units choose between two adapter calls by bidding mode, both given userId,
            // the config and this bridge; neither branch reports success here.
            Integer biddingMode = adConfig.getBiddingMode();
            if (biddingMode != null && biddingMode == 1) {
                adapter.a(userId, networkConfig, this);
            } else {
                adapter.e(userId, networkConfig, this);
            }
        } else {
            String errorMessage = "ad unit not supported - " + adUnitType;
            LogCategory.INTERNAL.error(errorMessage);
        }
    }

    /**
     * Traces, then forwards to the callback if it is still reachable; same effect as
     * notifyInitSuccess.
     */
    @Override
    public final void onNetworkInitSuccess() {
        LogCategory.ADAPTER_CALLBACK.trace();
        AdCallback adListener = listenerRef.get();
        if (adListener != null) {
            adListener.onInitSuccess();
        }
    }

    @Override
    public final void onNetworkInitFailed(AdEvent2 error) {
    }

    @Override
    public final void onAdScreenDismissed() {
    }

    public final void notifyInitSuccess() {
        LogCategory.ADAPTER_CALLBACK.trace();
        AdCallback adListener = listenerRef.get();
        if (adListener != null) {
            adListener.onInitSuccess();
        }
    }
}
