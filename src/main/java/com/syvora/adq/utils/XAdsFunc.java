package com.syvora.adq.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.syvora.adq.base.ADQBasePropertyObject;
import com.syvora.adq.browser.setting.BrowserSettingObject;
import com.syvora.adq.quickbar.receiver.QuickBarActionReceiver;
import com.syvora.adq.quickbar.receiver.QuickBarBaseReceiver;
import com.syvora.adq.quickbar.service.QuickBarService;

/**
 * The SDK's helpers: its alarms, the notification permission, device ids, the stored base
 * property and the browser settings.
 */
public class XAdsFunc {

    private static final String TAG = "XAdsFunc";

    private static final String VERSION_NAME = "1.0.0";

    /**
     * The system property adq.baseUrl points the base request elsewhere (a local server) until a
     * reply names another URL.
     */
    private static final String BASE_URL_PROPERTY = "adq.baseUrl";

    private static final int REQUEST_RESTART = 40562811;

    private static final int REQUEST_BASE = 40562812;

    /** The SDK's version, sent with the base request and shown on the advanced settings screen. */
    public static String getVersionname() {
        return VERSION_NAME;
    }

    /**
     * True when this app may post notifications: the user has not turned them off, and from API
     * 33 the POST_NOTIFICATIONS permission is granted.
     */
    public static boolean isN(Context context) {
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int getPendingIntentFlag() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /**
     * Arms (or re-arms) the inexact repeating alarm that wakes QuickBarActionReceiver every
     * ping_interval seconds.
     */
    public static void registerRestartAlarm(Context context) {
        long interval = getBasePropertyFile(context).getPingInterval() * 1000L;
        setAlarm(context, QuickBarActionReceiver.class, REQUEST_RESTART, interval);
    }

    /**
     * Arms (or re-arms) the inexact repeating alarm that wakes QuickBarBaseReceiver every
     * update_interval seconds.
     */
    public static void registerBaseRequest(Context context) {
        long interval = getBasePropertyFile(context).getUpdateInterval() * 1000L;
        setAlarm(context, QuickBarBaseReceiver.class, REQUEST_BASE, interval);
    }

    private static void setAlarm(Context context, Class<?> receiver, int requestCode, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null || interval <= 0) {
            return;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, receiver), getPendingIntentFlag());
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval, interval, pendingIntent);
    }

    /**
     * The base property stored from the last reply, or the defaults when none was stored (or it
     * no longer parses).
     */
    public static ADQBasePropertyObject getBasePropertyFile(Context context) {
        ADQBasePropertyObject property = JsonUtils.JsonToObj(
                ADQSharedPreferences.getInstance(context).getBaseProperty(), ADQBasePropertyObject.class);
        if (property == null) {
            property = new ADQBasePropertyObject();
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl != null) {
                property.setBaseJsonUrl(baseUrl);
            }
        }
        return property;
    }

    /**
     * Stores a reply and re-arms both alarms with its intervals. A null reply changes nothing.
     */
    public static void updateBaseProperty(ADQBasePropertyObject property, Context context) {
        if (property == null || context == null) {
            return;
        }
        ADQSharedPreferences.getInstance(context).setBaseProperty(JsonUtils.JsonToString(property));
        registerBaseRequest(context);
        registerRestartAlarm(context);
    }

    @SuppressLint("HardwareIds")
    public static String getdeviceid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Blocks on the advertising-id service, so it is called off the main thread. Null when the
     * service can't be reached.
     */
    public static String getGoogleAdId(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Log.w(TAG, "getGoogleAdId : " + e);
            return null;
        }
    }

    /**
     * Do-not-disturb: any interruption filter but "all".
     */
    public static boolean isZenMode(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager != null
                && notificationManager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL;
    }

    /**
     * The restart with the overlay permission, which lets the service start from the background.
     */
    public static void setBTA(Context context) {
        restartQuickBar(context);
    }

    /**
     * The restart without the overlay permission; the system may refuse the start from the
     * background, and a refusal is only logged.
     */
    public static void setBTB(Context context) {
        try {
            restartQuickBar(context);
        } catch (Exception e) {
            Log.w(TAG, "setBTB : " + e);
        }
    }

    /**
     * Shows the bar again when the user chose it, notifications are allowed and it is not posted.
     */
    private static void restartQuickBar(Context context) {
        if (!ADQSharedPreferences.getInstance(context).isQuickBarStatus() || !isN(context)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if (notification.getId() == QuickBarService.mQuickBarIds) {
                return;
            }
        }
        Intent intent = new Intent(context, QuickBarService.class);
        intent.putExtra("extra_quick_bar_status", 0);
        context.startForegroundService(intent);
    }

    public static BrowserSettingObject getBrowserSettingObject(Context context) {
        BrowserSettingObject object = JsonUtils.JsonToObj(
                ADQSharedPreferences.getInstance(context).getString("browser_setting"), BrowserSettingObject.class);
        return object != null ? object : new BrowserSettingObject();
    }

    public static void setBrowserSettingObject(BrowserSettingObject object, Context context) {
        ADQSharedPreferences.getInstance(context).setString("browser_setting", JsonUtils.JsonToString(object));
    }

    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Clears what the web views keep of the pages visited: web storage and form data.
     */
    public static boolean clearHistory(Context context) {
        try {
            WebStorage.getInstance().deleteAllData();
            WebViewDatabase.getInstance(context).clearFormData();
            return true;
        } catch (Exception e) {
            Log.w(TAG, "clearHistory : " + e);
            return false;
        }
    }

    /**
     * Clears the web views' cache, on disk included.
     */
    public static void webViewTempFileClear(Activity activity) {
        WebView webView = new WebView(activity);
        webView.clearCache(true);
        webView.destroy();
    }
}
