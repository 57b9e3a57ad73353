/*
 * Handles a broadcast by re-arming the restart alarm and then, on a background AsyncTask, choosing
 * between XAdsFunc.setBTA and XAdsFunc.setBTB based on the API level, the overlay permission and
 * the do-not-disturb state. onReceive calls goAsync so the broadcast stays alive while ActionTask
 * runs, and the task's onPostExecute finishes that pending result.
 */
package com.syvora.adq.quickbar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import com.syvora.adq.utils.XAdsFunc;

public class QuickBarActionReceiver extends BroadcastReceiver {
    /**
     * Returns true only when a non-null context holds the draw-over-other-apps permission; a null
     * context or any exception from the check counts as not granted.
     */
    private boolean isPermission(Context context) {
        if (context != null) {
            try {
                if (Settings.canDrawOverlays(context)) {
                    return true;
                }
                return false;
            } catch (Exception unused) {
                return false;
            }
        }
        return false;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            try {
                XAdsFunc.registerRestartAlarm(context);
                // goAsync must be called here, inside onReceive, and the PendingResult is handed
                // to the task, which has to call finish once its work is done.
                BroadcastReceiver.PendingResult goAsync = goAsync();
                new ActionTask(goAsync, context).execute(new Void[0]);
            } catch (Exception unused) {
            }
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
                    // Below API 29 the overlay check is skipped and setBTA runs directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Without the overlay permission, fall back to the other path unless do-not-disturb is on
                        if (QuickBarActionReceiver.this.isPermission(context)) {
                            XAdsFunc.setBTA(this.mContext);
                        } else if (!XAdsFunc.isZenMode(this.mContext)) {
                            XAdsFunc.setBTB(this.mContext);
                        }
                    } else {
                        XAdsFunc.setBTA(context);
                    }
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground returns, including when it swallowed an
            // exception, so the broadcast is always released.
            this.mPendingResult.finish();
        }
    }
}
