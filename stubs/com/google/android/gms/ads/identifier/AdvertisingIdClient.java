package com.google.android.gms.ads.identifier;

import android.content.Context;

/**
 * Stand-in for Play services' advertising-id client (not in the build): every device answers as
 * one whose user opted out of ad personalisation, with the all-zero id.
 */
public class AdvertisingIdClient {

    public static final class Info {
        public String getId() {
            return "00000000-0000-0000-0000-000000000000";
        }

        public boolean isLimitAdTrackingEnabled() {
            return true;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }
}
