/*
 * Describes one of nine ad or SDK entries, chosen by the integer type given at construction, and
 * answers AdSdkBase's four queries for it. Each override switches on the same type, so cases 0
 * through 7 each form one row across getName, getSdkClass, getLabel and createTask. Any other
 * value, negative ones included, falls to the default row, whose class is InMobiSdk. Every string
 * is obtained from a StringFog.decrypt call at the moment it is asked for, and nothing is cached.
 */
package unnamed;

import com.facebook.ads.AdSettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class AdSdkDescriptor extends AdSdkBase {

    /**
     * Selects the row used by every switch below; it is final, so the name, class, label and task
     * reported by one descriptor always belong to the same row.
     */
    public final int type;

    public AdSdkDescriptor(int i) {
        this.type = i;
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class<?> getSdkClass() {
        // Types 1 to 4 share IronSourceAdQuality as their class and differ only in name, label and
        // task, so the class alone cannot tell those four apart.
        switch (this.type) {
            case 0:
                return DefaultAdSdk.class;
            case 1:
                return IronSourceAdQuality.class;
            case 2:
                return IronSourceAdQuality.class;
            case 3:
                return IronSourceAdQuality.class;
            case 4:
                return IronSourceAdQuality.class;
            case 5:
                return InneractiveAdManager.class;
            case 6:
                return AdSettings.class;
            case 7:
                return IronSource.class;
            default:
                return InMobiSdk.class;
        }
    }

    @Override
    public final String getLabel() {
        switch (this.type) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final AdSdkTask createTask() {
        // A new task is built on every call, each seeded with its own string. A new type value
        // needs a case in all four switches, or it silently takes the InMobiSdk row everywhere it
        // is missing.
        switch (this.type) {
            case 0:
                return new FyberAdSdkTask(StringFog.decrypt("", ""));
            case 1:
                return new IronSourceQualityTask(StringFog.decrypt("", ""));
            case 2:
                return new IronSourceAdTask(StringFog.decrypt("", ""));
            case 3:
                return new IronSourceTask(StringFog.decrypt("", ""));
            case 4:
                return new IronSourceReportTask(StringFog.decrypt("", ""));
            case 5:
                return new InneractiveTask(StringFog.decrypt("", ""));
            case 6:
                return new FacebookAdSettingsTask(StringFog.decrypt("", ""));
            case 7:
                return new IronSourceSdkTask(StringFog.decrypt("", ""));
            default:
                return new InMobiSdkTask(StringFog.decrypt("", ""));
        }
    }
}
