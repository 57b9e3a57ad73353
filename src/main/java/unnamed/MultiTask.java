/*
 * One Runnable that performs one of several deferred actions, chosen by the index given at
 * construction. Each case reads the five constructor arguments as the types it needs. Case 0
 * applies two sb8 settings to an activity window, and cases 1, 3 and 4 load ads for mediation
 * adapters. Case 5 hands a request to a host and then runs a follow-up on its executor. Every
 * other index goes to a Vungle web-view handler. Arguments must be passed in the order each case
 * casts them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.inmobi.ads.InMobiInterstitial;
import com.ironsource.adapters.facebook.FacebookAdapter;
import com.ironsource.adapters.facebook.interstitial.FacebookInterstitialAdapter;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialAdapter;
import com.ironsource.adapters.inmobi.rewarded.InMobiRewardedAdapter;
import com.wellatia.blocktube.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;

public final class MultiTask implements Runnable {
    public final int id;
    public final Object action;
    public final Object actionA;
    public final Object actionB;
    public final Object component;
    public final Object model;

    /**
     * A mismatch between index and argument types shows up only as a ClassCastException once run
     * executes.
     */
    public MultiTask(Object action, Object actionA, Object actionB, Object component, Object model, int index) {
        this.id = index;
        this.action = action;
        this.actionA = actionA;
        this.actionB = actionB;
        this.component = component;
        this.model = model;
    }

    @Override
    public final void run() {
        int i = this.id;
        d44 log = d44.INTERNAL;
        Object factorMutator = this.model;
        Object enabledObjectCount = this.component;
        Object bias = this.actionB;
        Object localMatrix = this.actionA;
        Object impressionData = this.action;
        switch (i) {
            case 0:
                oj2 item = (oj2) impressionData;
                sb8 from = (sb8) localMatrix;
                sb8 single = (sb8) bias;
                MainActivity model = (MainActivity) enabledObjectCount;
                View event = (View) factorMutator;
                Window item2 = model.getWindow();
                // Each sb8's c function is applied to the view's Resources and the result cast to
                // Boolean. Both flags then go to item.b with the window and the view.
                item.b(from, single, item2, event, (Boolean) from.c.invoke(event.getResources()), (Boolean) single.c.invoke(event.getResources()));
                return;
            case 1:
                FacebookInterstitialAdapter facebookInterstitialAdapter = (FacebookInterstitialAdapter) impressionData;
                Context context = (Context) localMatrix;
                String placementId = (String) bias;
                l0a notifier = (l0a) enabledObjectCount;
                String bid = (String) factorMutator;
                try {
                    // An earlier interstitial is destroyed before the new one replaces it in field
                    // e.
                    InterstitialAd previousAd = facebookInterstitialAdapter.e;
                    if (previousAd != null) {
                        previousAd.destroy();
                    }
                    InterstitialAd ad = new InterstitialAd(context, placementId);
                    EnumSet enumSet = FacebookAdapter.d;
                    iv2 adListener = new iv2(notifier, new WeakReference<>(facebookInterstitialAdapter));
                    // The listener holds the adapter only through a WeakReference; it is also kept
                    // in field f.
                    facebookInterstitialAdapter.f = adListener;
                    InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener = ad.buildLoadAdConfig().withCacheFlags(enumSet).withAdListener(adListener);
                    // A bid is attached only when it is non-null and non-empty; otherwise the load
                    // uses the placement id alone.
                    if (bid != null && bid.length() != 0) {
                        withAdListener.withBid(bid);
                    }
                    // Arrays.copyOf with length 2 passes the same two values on as the varargs
                    // array.
                    d44.ADAPTER_API.f(String.format("loading placementId = %s with facebook cache flags = %s", Arrays.copyOf(new Object[]{placementId, enumSet}, 2)));
                    facebookInterstitialAdapter.e = ad;
                    ad.loadAd(withAdListener.build());
                    return;
                } catch (Exception e) {
                    // An exception during setup or load is logged and reported to the notifier as
                    // u(3, 1000, message); nothing is rethrown.
                    String format = String.format("load failed with an exception = %s", Arrays.copyOf(new Object[]{e.getMessage()}, 1));
                    log.a(format);
                    notifier.u(3, 1000, format);
                    return;
                }
            case 3:
                InMobiInterstitialAdapter inMobiInterstitialAdapter = (InMobiInterstitialAdapter) impressionData;
                Context context3 = (Context) localMatrix;
                Long placementId3 = (Long) bias;
                l0a listener = (l0a) enabledObjectCount;
                s8 adInfo = (s8) factorMutator;
                // The application context is used; requireNonNull throws NullPointerException at
                // once if it is null.
                inMobiInterstitialAdapter.e = new InMobiInterstitial(Objects.requireNonNull(context3.getApplicationContext()), placementId3, new cv3(listener));
                String response = adInfo.a;
                // The s8 response text is encoded with c21.a and loaded as a byte array.
                byte[] bytes = response.getBytes(c21.a);
                InMobiInterstitial inMobiInterstitial = inMobiInterstitialAdapter.e;
                if (inMobiInterstitial != null) {
                    inMobiInterstitial.load(bytes);
                    return;
                }
                return;
            case 4:
                InMobiRewardedAdapter inMobiRewardedAdapter = (InMobiRewardedAdapter) impressionData;
                Context context4 = (Context) localMatrix;
                Long placementId4 = (Long) bias;
                l0a listener2 = (l0a) enabledObjectCount;
                s8 adInfo2 = (s8) factorMutator;
                // The rewarded adapter also builds an InMobiInterstitial; it differs from case 3
                // only in its dv3 listener wrapper.
                inMobiRewardedAdapter.e = new InMobiInterstitial(Objects.requireNonNull(context4.getApplicationContext()), placementId4, new dv3(listener2));
                String response2 = adInfo2.a;
                byte[] bytes2 = response2.getBytes(c21.a);
                InMobiInterstitial inMobiInterstitial2 = inMobiRewardedAdapter.e;
                if (inMobiInterstitial2 != null) {
                    inMobiInterstitial2.load(bytes2);
                    return;
                }
                return;
            case 5:
                vc5 host = (vc5) impressionData;
                xf5 request = (xf5) localMatrix;
                String str = (String) bias;
                Bundle bundle = (Bundle) enabledObjectCount;
                x95 callback = (x95) factorMutator;
                // host.i.g runs synchronously first, then the ud carrying callback, str and bundle
                // runs on host.e.
                host.i.g(request, str, bundle);
                host.e.execute(new ud(host, callback, str, bundle));
                return;
            default:
                // Any id not matched above, such as 6 or -1, lands here.
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) impressionData, (String) localMatrix,
                        (com.vungle.ads.internal.ui.x) bias, (WebView) enabledObjectCount, (Uri) factorMutator);
                return;
        }
    }
}
