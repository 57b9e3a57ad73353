/*
 * Foreground service that owns the quick bar, an ongoing notification with six tappable slots
 * posted under the fixed id mQuickBarIds. onStartCommand reads the extra_quick_bar_status extra
 * and either cancels the bar and stops, or builds it through setQuickBarNotification. That method
 * picks the default layout when the stored quick bar flag is 0 and the custom layout otherwise.
 * The default layout fills its four middle slots from QuickBarItemManager's saved apps; the custom
 * layout takes its icons and texts from CustomQuickBarConfig. QuickBarReceiver checks mQuickBarIds
 * among active notifications before starting this service.
 */
package com.syvora.adq.quickbar.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.syvora.adq.R;
import com.syvora.adq.browser.BrowserMainActivity;
import com.syvora.adq.custom.QuickBarController;
import com.syvora.adq.main.ADQManager;
import com.syvora.adq.quickbar.CustomQuickBarConfig;
import com.syvora.adq.quickbar.QuickBarItemManager;
import com.syvora.adq.quickbar.QuickBarItemObject;
import com.syvora.adq.quickbar.QuickBarSettingActivity;
import com.syvora.adq.quickbar.QuickBarUserController;
import com.syvora.adq.utils.ADQSharedPreferences;
import com.syvora.adq.utils.XAdsFunc;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class QuickBarService extends Service {
    private Context mContext;
    // True from onCreate until the first status-0 start builds the bar, so later status-0 starts
    // leave the bar as it is.
    private boolean mIsFirst = false;
    private NotificationManager mNotificationMgr;
    // Shared with QuickBarReceiver, which compares it against active notifications; the same
    // number is also the base of the PendingIntent request codes below.
    public static int mQuickBarIds = 40562805;

    // Cancels the bar, re-arms the restart alarm through XAdsFunc and stops the service; the
    // system then calls onDestroy, which runs stopForeground.
    private void clearQuickBar() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(mQuickBarIds);
        }
        XAdsFunc.registerRestartAlarm(getApplicationContext());
        stopSelf();
    }

    // Returns true when a notification with mQuickBarIds is among this app's active notifications;
    // it relies on mNotificationMgr, which is set in onCreate.
    private boolean isAlreadyQuickBar() {
        StatusBarNotification[] activeNotifications = this.mNotificationMgr.getActiveNotifications();
        for (StatusBarNotification statusBarNotification : activeNotifications) {
            if (statusBarNotification.getId() == mQuickBarIds) {
                return true;
            }
        }
        return false;
    }

    // Slots 1 to 5 open QuickBarController with extra_start_number quick_001 to quick_005, and
    // slot 6 opens BrowserMainActivity; icons and texts come from setQuickBarConfig.
    private Notification makeCustomQuickBar() {
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.lay_quickbar_custom);
        CustomQuickBarConfig customQuickBarConfig = CustomQuickBarConfig.getInstance();
        setQuickBarConfig(getApplicationContext(), remoteViews, customQuickBarConfig);
        Intent[] intentArr = {new Intent(getApplicationContext(), QuickBarController.class), new Intent(getApplicationContext(), QuickBarController.class), new Intent(getApplicationContext(), QuickBarController.class), new Intent(getApplicationContext(), QuickBarController.class), new Intent(getApplicationContext(), QuickBarController.class), new Intent(getApplicationContext(), BrowserMainActivity.class)};
        intentArr[0].putExtra("extra_start_number", "quick_001");
        intentArr[1].putExtra("extra_start_number", "quick_002");
        intentArr[2].putExtra("extra_start_number", "quick_003");
        intentArr[3].putExtra("extra_start_number", "quick_004");
        intentArr[4].putExtra("extra_start_number", "quick_005");
        int[] iArr = {R.id.quick_bar_item_1, R.id.quick_bar_item_2, R.id.quick_bar_item_3, R.id.quick_bar_item_4, R.id.quick_bar_item_5, R.id.quick_bar_item_6};
        // Request code 40562805 + i gives each slot its own PendingIntent, from 40562805 for slot
        // 1 up to 40562810 for slot 6, because PendingIntent matching ignores extras and the
        // QuickBarController intents differ only in their extras.
        for (int i = 0; i < 6; i++) {
            remoteViews.setOnClickPendingIntent(iArr[i], makePendingIntent(getApplicationContext(), 40562805 + i, intentArr[i]));
        }
        // The channel is registered again on each build; Android keeps a channel's existing user
        // settings when the same id is created again.
        NotificationChannel notificationChannel = new NotificationChannel("ADQ_QUICKBAR", "ADQ_QUICKBAR_NAME", 4);
        notificationChannel.setShowBadge(false);
        this.mNotificationMgr.createNotificationChannel(notificationChannel);
        // Ongoing and not auto-cancelled, so a tap on a slot does not remove the bar; priority 2
        // is NotificationCompat.PRIORITY_MAX and visibility -1 is VISIBILITY_SECRET, which hides
        // the bar on a secure lock screen.
        return new NotificationCompat.Builder(getApplicationContext(), "ADQ_QUICKBAR").setSmallIcon(R.drawable.notification_icon).setAutoCancel(false).setOngoing(true).setCustomContentView(remoteViews).setPriority(2).setVisibility(-1).build();
    }

    // Slot 1 opens QuickBarSettingActivity, slots 2 to 5 open QuickBarUserController, and slot 6
    // opens BrowserMainActivity.
    private Notification makeDefaultQuickBar() {
        Intent[] intentArr = {new Intent(getApplicationContext(), QuickBarSettingActivity.class), new Intent(getApplicationContext(), QuickBarUserController.class), new Intent(getApplicationContext(), QuickBarUserController.class), new Intent(getApplicationContext(), QuickBarUserController.class), new Intent(getApplicationContext(), QuickBarUserController.class), new Intent(getApplicationContext(), BrowserMainActivity.class)};
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.lay_quickbar);
        ArrayList<QuickBarItemObject> quickBarList = (ArrayList<QuickBarItemObject>) (ArrayList) QuickBarItemManager.getInstance(getApplicationContext()).getQuickBarList();
        // Item numbers 1 to 4 map to layout slots 2 to 5; for example, item 3 fills
        // quick_bar_default_icon_4 and quick_bar_default_item_txt_4. Any other item number is
        // ignored.
        for (int i = 0; i < quickBarList.size(); i++) {
            QuickBarItemObject quickBarItemObject = quickBarList.get(i);
            // Items with an app package show that app's icon and name, empty slots show the built-in defaults
            if (quickBarItemObject.getPackageName() != null && !quickBarItemObject.getPackageName().isEmpty()) {
                Uri uri = null;
                try {
                    // The icon becomes an android.resource URI built from the package name and the
                    // app's icon resource id. A package that is not installed, or an icon id of 0,
                    // leaves uri null, and the slot then shows quick_bar_default_icon while
                    // keeping the stored app name.
                    ApplicationInfo applicationInfo = getApplicationContext().getPackageManager().getApplicationInfo(quickBarItemObject.getPackageName(), 0);
                    if (applicationInfo != null && applicationInfo.icon != 0) {
                        uri = Uri.parse("android.resource://" + quickBarItemObject.getPackageName() + "/" + applicationInfo.icon);
                    }
                } catch (Exception unused) {
                }
                if (quickBarItemObject.getItemNumber() == 1) {
                    if (uri != null) {
                        remoteViews.setImageViewUri(R.id.quick_bar_default_icon_2, uri);
                    } else {
                        remoteViews.setImageViewResource(R.id.quick_bar_default_icon_2, R.drawable.quick_bar_default_icon);
                    }
                    remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_2, quickBarItemObject.getAppName());
                } else if (quickBarItemObject.getItemNumber() == 2) {
                    if (uri != null) {
                        remoteViews.setImageViewUri(R.id.quick_bar_default_icon_3, uri);
                    } else {
                        remoteViews.setImageViewResource(R.id.quick_bar_default_icon_3, R.drawable.quick_bar_default_icon);
                    }
                    remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_3, quickBarItemObject.getAppName());
                } else if (quickBarItemObject.getItemNumber() == 3) {
                    if (uri != null) {
                        remoteViews.setImageViewUri(R.id.quick_bar_default_icon_4, uri);
                    } else {
                        remoteViews.setImageViewResource(R.id.quick_bar_default_icon_4, R.drawable.quick_bar_default_icon);
                    }
                    remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_4, quickBarItemObject.getAppName());
                } else if (quickBarItemObject.getItemNumber() == 4) {
                    if (uri != null) {
                        remoteViews.setImageViewUri(R.id.quick_bar_default_icon_5, uri);
                    } else {
                        remoteViews.setImageViewResource(R.id.quick_bar_default_icon_5, R.drawable.quick_bar_default_icon);
                    }
                    remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_5, quickBarItemObject.getAppName());
                }
            } else if (quickBarItemObject.getItemNumber() == 1) {
                remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_2, getApplicationContext().getResources().getString(R.string.quick_bar_default_1));
                remoteViews.setImageViewResource(R.id.quick_bar_default_icon_2, R.drawable.default_quick_bar_icon_1);
            } else if (quickBarItemObject.getItemNumber() == 2) {
                remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_3, getApplicationContext().getResources().getString(R.string.quick_bar_default_2));
                remoteViews.setImageViewResource(R.id.quick_bar_default_icon_3, R.drawable.default_quick_bar_icon_2);
            } else if (quickBarItemObject.getItemNumber() == 3) {
                remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_4, getApplicationContext().getResources().getString(R.string.quick_bar_default_3));
                remoteViews.setImageViewResource(R.id.quick_bar_default_icon_4, R.drawable.default_quick_bar_icon_3);
            } else if (quickBarItemObject.getItemNumber() == 4) {
                remoteViews.setTextViewText(R.id.quick_bar_default_item_txt_5, getApplicationContext().getResources().getString(R.string.quick_bar_default_4));
                remoteViews.setImageViewResource(R.id.quick_bar_default_icon_5, R.drawable.default_quick_bar_icon_4);
            }
        }
        // Only the four QuickBarUserController intents carry a number, matching item numbers 1 to
        // 4 above; the settings and browser slots need none.
        intentArr[1].putExtra("extra_user_quick_bar_number", 1);
        intentArr[2].putExtra("extra_user_quick_bar_number", 2);
        intentArr[3].putExtra("extra_user_quick_bar_number", 3);
        intentArr[4].putExtra("extra_user_quick_bar_number", 4);
        int[] iArr = {R.id.quick_bar_default_item_1, R.id.quick_bar_default_item_2, R.id.quick_bar_default_item_3, R.id.quick_bar_default_item_4, R.id.quick_bar_default_item_5, R.id.quick_bar_default_item_6};
        for (int i2 = 0; i2 < 6; i2++) {
            remoteViews.setOnClickPendingIntent(iArr[i2], makePendingIntent(getApplicationContext(), 40562805 + i2, intentArr[i2]));
        }
        NotificationChannel notificationChannel = new NotificationChannel("ADQ_QUICKBAR", "ADQ_QUICKBAR_NAME", 4);
        notificationChannel.setShowBadge(false);
        this.mNotificationMgr.createNotificationChannel(notificationChannel);
        // Unlike the custom bar, this one uses priority 1 (PRIORITY_HIGH) and an empty vibration
        // pattern.
        return new NotificationCompat.Builder(getApplicationContext(), "ADQ_QUICKBAR").setSmallIcon(R.drawable.notification_icon).setAutoCancel(false).setOngoing(true).setCustomContentView(remoteViews).setPriority(1).setVibrate(new long[0]).setVisibility(-1).build();
    }

    // A null intent is replaced by an empty one so that getActivity always receives an intent; the
    // flags come from XAdsFunc.getPendingIntentFlag.
    private PendingIntent makePendingIntent(Context context, int i, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        return PendingIntent.getActivity(context, i, intent, XAdsFunc.getPendingIntentFlag());
    }

    // Copies the icon and text resources of CustomQuickBarConfig's five objects into custom slots
    // 1 to 5; getQuickBarText is passed to getString as a resource id, so it must name an existing
    // string.
    private void setQuickBarConfig(Context context, RemoteViews remoteViews, CustomQuickBarConfig customQuickBarConfig) {
        remoteViews.setImageViewResource(R.id.quick_bar_icon_1, customQuickBarConfig.getQuickBarObject1().getQuickBarIcon());
        remoteViews.setImageViewResource(R.id.quick_bar_icon_2, customQuickBarConfig.getQuickBarObject2().getQuickBarIcon());
        remoteViews.setImageViewResource(R.id.quick_bar_icon_3, customQuickBarConfig.getQuickBarObject3().getQuickBarIcon());
        remoteViews.setImageViewResource(R.id.quick_bar_icon_4, customQuickBarConfig.getQuickBarObject4().getQuickBarIcon());
        remoteViews.setImageViewResource(R.id.quick_bar_icon_5, customQuickBarConfig.getQuickBarObject5().getQuickBarIcon());
        remoteViews.setTextViewText(R.id.quick_bar_text_1, context.getString(customQuickBarConfig.getQuickBarObject1().getQuickBarText()));
        remoteViews.setTextViewText(R.id.quick_bar_text_2, context.getString(customQuickBarConfig.getQuickBarObject2().getQuickBarText()));
        remoteViews.setTextViewText(R.id.quick_bar_text_3, context.getString(customQuickBarConfig.getQuickBarObject3().getQuickBarText()));
        remoteViews.setTextViewText(R.id.quick_bar_text_4, context.getString(customQuickBarConfig.getQuickBarObject4().getQuickBarText()));
        remoteViews.setTextViewText(R.id.quick_bar_text_5, context.getString(customQuickBarConfig.getQuickBarObject5().getQuickBarText()));
    }

    // Refreshes mNotificationMgr, which both builders use to register the channel; startForeground
    // with the fixed id replaces any bar already shown under that id.
    private void setQuickBarNotification() {
        this.mNotificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (ADQSharedPreferences.getInstance(getApplicationContext()).getQuickBarFlag() == 0) {
            ADQManager.createADQChanel(getApplicationContext());
            startForeground(mQuickBarIds, makeDefaultQuickBar());
            return;
        }
        ADQManager.createADQChanel(getApplicationContext());
        startForeground(mQuickBarIds, makeCustomQuickBar());
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.mContext = this;
        this.mIsFirst = true;
        this.mNotificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override // android.app.Service
    public void onDestroy() {
        if (this.mContext != null) {
            this.mContext = null;
        }
        if (this.mNotificationMgr != null) {
            this.mNotificationMgr = null;
        }
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        // Status 1 removes the bar, 2 rebuilds it, 0 shows it only on the first start
        int intExtra = intent.getIntExtra("extra_quick_bar_status", 1);
        if (intExtra == 1) {
            clearQuickBar();
        } else if (intExtra == 2) {
            setQuickBarNotification();
        } else {
            // Repeated status-0 starts, such as those sent by QuickBarReceiver, therefore leave
            // the current bar untouched; any status other than 0, 1 or 2 also ends up here and
            // does nothing.
            if (this.mIsFirst && intExtra == 0) {
                setQuickBarNotification();
                this.mIsFirst = false;
            }
            // 2 is Service.START_NOT_STICKY, so the system does not recreate the service on its
            // own after killing it.
            return 2;
        }
        return 2;
    }
}
