/*
 * Restores the quick bar after a device boot or an app update. onReceive accepts only those two
 * actions and passes the work to ActionTask under goAsync. The task re-registers the restart alarm
 * and the base request. It then starts QuickBarService as a foreground service with status 0, but
 * only when the stored quick bar setting is on, notification permission is granted and no
 * notification with QuickBarService.mQuickBarIds is already active.
 */
package com.syvora.adq.quickbar.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;

import com.syvora.adq.main.ADQManager;
import com.syvora.adq.quickbar.service.QuickBarService;
import com.syvora.adq.utils.ADQSharedPreferences;
import com.syvora.adq.utils.XAdsFunc;

public class QuickBarReceiver extends BroadcastReceiver {
    /**
     * Scans this app's active notifications for the id that QuickBarService posts under, so a bar
     * that is already showing is not started a second time.
     */
    private boolean isAlreadyQuickBar(Context context) {
        for (StatusBarNotification statusBarNotification : ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            if (statusBarNotification.getId() == QuickBarService.mQuickBarIds) {
                return true;
            }
        }
        return false;
    }

    private void reStartQuickBar(Context context) {
        if (context != null) {
            try {
                Intent intent = new Intent(context, QuickBarService.class);
                // Status 0 makes QuickBarService build the bar only on that service instance's
                // first start.
                intent.putExtra("extra_quick_bar_status", 0);
                context.startForegroundService(intent);
            } catch (Exception unused) {
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null && intent.getAction() != null && (intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
            BroadcastReceiver.PendingResult goAsync = goAsync();
            new ActionTask(goAsync, context).execute(new Void[0]);
        }
    }

    public class ActionTask extends AsyncTask<Void, Void, Void> {
        private final Context mContext;
        private final BroadcastReceiver.PendingResult mPendingResult;

        public ActionTask(BroadcastReceiver.PendingResult pendingResult, Context context) {
            this.mPendingResult = pendingResult;
            this.mContext = context;
        }

        @Override // android.os.AsyncTask
        public Void doInBackground(Void... params) {
            try {
                Context context = this.mContext;
                if (context != null) {
                    XAdsFunc.registerRestartAlarm(context);
                    XAdsFunc.registerBaseRequest(this.mContext);
                }
                // An exception in any of these checks, including the notification lookup, is
                // swallowed and ends the task without a restart.
                if (ADQSharedPreferences.getInstance(this.mContext).isQuickBarStatus() && ADQManager.isNotificationPermission(this.mContext) && !QuickBarReceiver.this.isAlreadyQuickBar(this.mContext)) {
                    QuickBarReceiver.this.reStartQuickBar(this.mContext);
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Finishing the pending result releases the broadcast that goAsync kept alive.
            this.mPendingResult.finish();
        }
    }
}
