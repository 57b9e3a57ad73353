package unnamed;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;

import java.lang.ref.WeakReference;

/**
 * The Pangle rewarded ad adapter's listener of one load and of the loaded ad's show: a load keeps
 * the ad in the adapter and marks it loaded; a shown ad is loaded no more, so it shows once.
 * Everything is passed on to the mediation's callback. A load that comes back after the adapter
 * was released is dropped.
 */
public final class RewardedLoadListener implements PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener {
    private final AdLoadCallback callback;
    private final WeakReference<PangleRewardedAdapter> adapterRef;

    public RewardedLoadListener(AdLoadCallback callback, WeakReference<PangleRewardedAdapter> adapterRef) {
        this.callback = callback;
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        PangleRewardedAdapter adapter = adapterRef.get();
        if (adapter == null) {
            return;
        }
        adapter.rewardedAd = ad;
        adapter.isAdLoaded = true;
        callback.onAdLoadSuccess();
    }

    @Override
    public void onError(int code, String message) {
        // 20001: Pangle had no ad for the request.
        callback.onAdLoadFailed(code == 20001 ? AdLoadCallback.NO_FILL : AdLoadCallback.OTHER, code, message);
    }

    @Override
    public void onAdShowed() {
        PangleRewardedAdapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.isAdLoaded = false;
        }
        callback.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        callback.onAdRewarded();
    }

    @Override
    public void onAdDismissed() {
        callback.onAdClosed();
    }
}
