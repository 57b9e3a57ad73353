package com.syvora.adq.quickbar;

import android.app.Activity;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Starts what a quick bar slot names, from the relay activity, and then finishes that activity.
 * The string argument names the slot (its label or "quick_00N") and is only logged.
 */
public class QuickBarActionManager {

    private static final String TAG = "QuickBarActionManager";

    public void startCalendar(Activity activity, String str) {
        start(activity, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR), str);
    }

    public void startCalculator(Activity activity, String str) {
        start(activity, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR), str);
    }

    public void startAlarm(Activity activity, String str) {
        start(activity, new Intent(AlarmClock.ACTION_SHOW_ALARMS), str);
    }

    public void startCamera(Activity activity, String str) {
        start(activity, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), str);
    }

    /**
     * Launches the app of the package; an app that is gone (no launch intent) starts nothing.
     */
    public void startActionPkgNmae(Activity activity, String pkgName, String appName) {
        start(activity, activity.getPackageManager().getLaunchIntentForPackage(pkgName), appName);
    }

    private void start(Activity activity, Intent intent, String str) {
        try {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                Log.w(TAG, "nothing to start for " + str);
            }
        } catch (Exception e) {
            Log.w(TAG, "start " + str + " : " + e);
        }
        activity.finish();
    }
}
