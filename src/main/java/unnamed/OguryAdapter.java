/*
 * Exposes the Ogury ad SDK to the AdSdkTask base. It reports the SDK's version, supplies two
 * adapter objects keyed by name, and resolves key strings to Ogury SDK classes. All keys are
 * static strings produced once at class initialization. Every lookup compares its input against
 * them with equals, so the keys alone decide which names are recognized. Nothing is cached between
 * calls; each method builds its answer afresh.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends AdSdkTask {
    /**
     * Each key is computed once when the class loads; getNetworkAdapters uses the first two and
     * getClassForName the other eight, so changing one changes which lookup succeeds.
     */
    public static final String firstAdapterKey = StringFog.decrypt("", "");
    public static final String secondAdapterKey = StringFog.decrypt("", "");
    public static final String interstitialActivityKeyA = StringFog.decrypt("", "");
    public static final String interstitialActivityKeyB = StringFog.decrypt("", "");
    public static final String oguryKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialAdListenerKey = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedAdListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");

    @Override
    public final String getSdkVersion() {
        // Any Throwable from the SDK call, errors included, is swallowed and reported as a null
        // version.
        String version = null;
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return version;
        }
    }

    @Override
    public final HashMap getNetworkAdapters() {
        // A new map is built on every call. If the two keys were equal, the second put would
        // replace the first and leave a single entry.
        HashMap hashMap = new HashMap();
        hashMap.put(firstAdapterKey, new pab());
        hashMap.put(secondAdapterKey, new lab());
        return hashMap;
    }

    @Override
    public final Class getClassForName(String name) {
        // Lookup runs in two stages: the first switch turns name into an index from 0 to 7, or
        // 65535 for no match, and the second maps that index to a class.
        char index;
        // A null name throws NullPointerException here; a name whose hash matches a case but fails
        // equals is treated as unmatched.
        switch (name.hashCode()) {
            case -1704786309:
                if (name.equals(interstitialActivityKeyB)) {
                    index = 0;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case -734879533:
                if (name.equals(rewardKey)) {
                    index = 7;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 76142724:
                if (name.equals(oguryKey)) {
                    index = 2;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 82913255:
                if (name.equals(interstitialAdListenerKey)) {
                    index = 4;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 186993737:
                if (name.equals(rewardedAdListenerKey)) {
                    index = 6;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 1169123445:
                if (name.equals(rewardedAdKey)) {
                    index = 5;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 1789379091:
                if (name.equals(interstitialAdKey)) {
                    index = 3;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            case 1866202823:
                if (name.equals(interstitialActivityKeyA)) {
                    index = 1;
                    break;
                } else {
                    index = 65535;
                    break;
                }
            default:
                index = 65535;
                break;
        }
        switch (index) {
            // Both interstitial activity keys resolve to the same class.
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            // Unknown names, carried as index 65535, yield null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * The name is passed unchanged to AdSdkTask.
     */
    public OguryAdapter(String name) {
        super(name);
    }
}
