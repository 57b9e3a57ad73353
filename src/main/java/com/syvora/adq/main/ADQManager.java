/*
 * Starts and stops a persistent notification bar service based on stored preferences and a
 * first-run approval dialog. initADQ registers a restart alarm and a base request, may broadcast
 * to the base receiver, and stores the position and key. On first run it either shows the dialog
 * or switches the bar on directly; otherwise it goes to startADQPlatform. startADQPlatform starts
 * QuickBarService only when the permission check passes, the stored status is on and no active
 * notification has the service's id. One static dialog field is shared by showDialog and
 * approvalAction.
 */
package com.syvora.adq.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;

import com.syvora.adq.custom.ApprovalWindowDialog;
import com.syvora.adq.quickbar.receiver.QuickBarBaseReceiver;
import com.syvora.adq.quickbar.service.QuickBarService;
import com.syvora.adq.utils.ADQSharedPreferences;
import com.syvora.adq.utils.XAdsFunc;

@SuppressLint({"NewApi", "StaticFieldLeak"})
public class ADQManager {

    private final static String TAG = "ADQManager";

    // Only one dialog is tracked: showDialog replaces it and approvalAction clears it after a
    // choice. Because it is static, it keeps a reference to the Context it was built with until it
    // is cleared.
    private static ApprovalWindowDialog mDialog;

    // Defaults to position 0 with the approval dialog on; the two overloads below each supply the
    // missing one of these two values.
    public static void initADQ(Context context, String appAgentKey){
        initADQ(context, appAgentKey,0, true);
    }

    public static void initADQ(Context context, String appAgentKey, boolean isUserApprovalWindow){
        initADQ(context, appAgentKey,0, isUserApprovalWindow);
    }

    public static void initADQ(Context context, String appAgentKey, int position){
        initADQ(context, appAgentKey,position, true);
    }

    public static void initADQ(Context context, String appAgentKey, int position, boolean isUserApprovalWindow){

        try {
            if (context != null){
                XAdsFunc.registerRestartAlarm(context);
                XAdsFunc.registerBaseRequest(context);

                // The broadcast is sent only when the stored preference reports it is due, after
                // both registrations have run.
                if(ADQSharedPreferences.getInstance(context).isBaseRequestTime()){
                    Intent intent = new Intent(context, QuickBarBaseReceiver.class);
                    context.sendBroadcast(intent);
                }

                // QuickBar 출력 위치값 세팅
                ADQSharedPreferences.getInstance(context).setQuickBarFlag(position);
                ADQSharedPreferences.getInstance(context).setAppAgentKey(appAgentKey);

                // On first run with the dialog enabled, the user's choice in approvalAction sets
                // the stored status; on later runs startADQPlatform reads whatever status was
                // stored before.
                if(isUserApprovalWindow){
                    if(ADQSharedPreferences.getInstance(context).isFirstApprovalWindowStatus()){
                        showDialog(context);
                    }else{
                        startADQPlatform(context);
                    }
                }else{
                    // Without the dialog, the first run switches the bar on and clears the
                    // first-run flag, so later calls keep any status set since, such as false
                    // after clearQuickBar.
                    if(ADQSharedPreferences.getInstance(context).isFirstApprovalWindowStatus()){
                        ADQSharedPreferences.getInstance(context).setQuickBarStatus(true);
                        ADQSharedPreferences.getInstance(context).setFistApprovalWindowStatus(false);
                    }
                    startADQPlatform(context);
                }
            }else{
                Log.e(TAG, "[ADQManager] : Error Context is null  ");
            }

        }catch (Exception e){
            // Any failure is only logged, so the caller cannot tell whether initialisation
            // completed.
            Log.e(TAG, "[ADQManager] : initADQ Exception : " + Log.getStackTraceString(e));
        }
    }


    public static boolean isQuickBar(Context context) {
        return ADQSharedPreferences.getInstance(context).isQuickBarStatus();
    }

    @SuppressLint("ServiceCast")
    private static boolean isAlreadyQuickBar(Context context) {

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Only the service's static id is compared, so any active notification of this app
        // carrying that id counts as the bar already shown.
        StatusBarNotification[] list = mNotificationManager.getActiveNotifications();
        for(StatusBarNotification notification : list){
            if(notification.getId() == QuickBarService.mQuickBarIds){
                return true;
            }
        }

        return false;
    }

    public static boolean isNotificationPermission(Context context){
        return XAdsFunc.isN(context);
    }

    public static void createADQChanel(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses high importance with no badge. Calling this again with the same channel id does not
        // add a second channel.
        NotificationChannel mChannel = new NotificationChannel("ADQ_QUICKBAR", "ADQ_QUICKBAR_NAME", NotificationManager.IMPORTANCE_HIGH);
        mChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(mChannel);
    }

    public static void requestADQPermission(Context context, ActivityResultLauncher<String> requestPermissionLauncher){
        // The channel is created before the request, so it exists whatever the user answers; the
        // answer goes to the caller's launcher.
        createADQChanel(context);
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void startADQPlatform(Context context){
        if (context == null) {
            Log.w(TAG, "#- [ADQManager] startADQPlatform : not working because context is null ");
            return;
        }

        // The checks run in a fixed order: permission, then stored status, then active
        // notifications. This keeps the service from being started again while its notification is
        // showing.
        if (!isNotificationPermission(context)) {
            Log.w(TAG, "#- [ADQManager] startADQPlatform : Notification Permission is denied.. ");
            return;
        }

        if(isQuickBar(context)){
            if(!isAlreadyQuickBar(context)){
                reStartQuickBar(context);
            }else{
                Log.i(TAG, "#- [ADQManager] Already running to QuickBar ");
            }
        }else{
            Log.i(TAG, "#- [ADQManager] denied use of QuickBar ");
        }
    }

    private static void reStartQuickBar(Context context){
        if(context != null){
            try{
                Intent intent = new Intent(context, QuickBarService.class);
                // The extra is 0 to start the bar; stopQuickBar sends the same intent with 1.
                intent.putExtra("extra_quick_bar_status", 0);
                context.startForegroundService(intent);

            }catch(Exception ignored ){

            }
        }
    }

    private static void stopQuickBar(Context context){
        try{
            Intent intent = new Intent(context, QuickBarService.class);
            intent.putExtra("extra_quick_bar_status", 1);
            context.startForegroundService(intent);

        }catch(Exception ignored ){

        }
    }

    // The stop request is sent before false is stored, so later initADQ calls skip the bar until
    // startQuickBar is called.
    public static void clearQuickBar(Context context){
        stopQuickBar(context);
        ADQSharedPreferences.getInstance(context).setQuickBarStatus(false);
    }

    // Unlike startADQPlatform, this skips the permission and active-notification checks and stores
    // true regardless.
    public static void startQuickBar(Context context){
        reStartQuickBar(context);
        ADQSharedPreferences.getInstance(context).setQuickBarStatus(true);
    }

    private static void approvalAction(Context context, boolean isStartQuickBar){
        if(context != null){
            // The choice and the cleared first-run flag are stored before startADQPlatform runs,
            // because it reads the new status; the dialog is closed only after that.
            ADQSharedPreferences.getInstance(context).setQuickBarStatus(isStartQuickBar);
            ADQSharedPreferences.getInstance(context).setFistApprovalWindowStatus(false);
            startADQPlatform(context);

            if(mDialog != null){
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }

                mDialog = null;
            }

        }
    }

    private static void showDialog(Context context) {
        // A dialog still on screen is dismissed first, so repeated first-run initADQ calls leave
        // only one visible.
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
            mDialog = null;
        }

        mDialog = new ApprovalWindowDialog(context);

        mDialog.setPositiveOnClickListener(v -> approvalAction(context, true));

        mDialog.setNegativeOnClickListener(v -> approvalAction(context, false));

        // Consume the back key so the dialog can only be closed by a choice
        mDialog.setOnKeyListener((arg0, keyCode, event) -> {
            boolean isBackKey = false;
            if(keyCode == KeyEvent.KEYCODE_BACK){
                isBackKey = true;
            }
            // Other keys return false and keep their default handling.
            return isBackKey;
        });

        mDialog.show();
    }
}
