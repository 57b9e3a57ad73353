/*
 * Builds the five entries of a quick bar by overriding the CustomQuickBarConfig slot getters, each
 * giving an icon, a label and an action bound by method reference. The actions take an Activity
 * and a String. The first two start an activity themselves and then finish the caller. The other
 * three hand both arguments to a new QuickBarActionManager. The public static methods are thin
 * entry points that forward to private implementations.
 */
package com.syvora.adq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.syvora.adq.quickbar.CustomQuickBarConfig;
import com.syvora.adq.quickbar.CustomQuickBarObject;
import com.syvora.adq.quickbar.QuickBarActionManager;

public final class QuickBarConfig extends CustomQuickBarConfig {

    /**
     * Each of these five public methods only forwards to its private counterpart below. The
     * getters bind them with QuickBarConfig::name, so their (Activity, String) signature must stay
     * compatible with what setQuickBarAction accepts.
     */
    public static void openCalendarAction(Activity activity, String str) {
        openCalendarAction$lambda$3(activity, str);
    }

    public static void openCalculatorAction(Activity activity, String str) {
        openCalculatorAction$lambda$4(activity, str);
    }

    public static void openLoadingAction(Activity activity, String str) {
        openLoadingAction$lambda$0(activity, str);
    }

    public static void openCameraAction(Activity activity, String str) {
        openCameraAction$lambda$2(activity, str);
    }

    public static void openWiseLedAction(Activity activity, String str) {
        openWiseLedAction$lambda$1(activity, str);
    }

    @Override
    public CustomQuickBarObject getQuickBarObject1() {
        // A new object is built on every call, so no instance is shared between callers. Slot 1
        // reuses the app logo and app name, and its action opens MainActivity.
        CustomQuickBarObject customQuickBarObject = new CustomQuickBarObject();
        customQuickBarObject.setQuickBarIcon(R.drawable.applogo);
        customQuickBarObject.setQuickBarText(R.string.app_name);
        customQuickBarObject.setQuickBarAction(QuickBarConfig::openLoadingAction);
        return customQuickBarObject;
    }

    @Override
    public CustomQuickBarObject getQuickBarObject2() {
        CustomQuickBarObject customQuickBarObject = new CustomQuickBarObject();
        customQuickBarObject.setQuickBarIcon(R.drawable.doyouled);
        customQuickBarObject.setQuickBarText(R.string.label_recom_app_desc1);
        customQuickBarObject.setQuickBarAction(QuickBarConfig::openWiseLedAction);
        return customQuickBarObject;
    }

    @Override
    public CustomQuickBarObject getQuickBarObject3() {
        // Slots 3 to 5 differ only in icon, label and which QuickBarActionManager method their
        // action calls.
        CustomQuickBarObject customQuickBarObject = new CustomQuickBarObject();
        customQuickBarObject.setQuickBarIcon(R.drawable.quick_bar_icon_5);
        customQuickBarObject.setQuickBarText(R.string.label_camera);
        customQuickBarObject.setQuickBarAction(QuickBarConfig::openCameraAction);
        return customQuickBarObject;
    }

    @Override
    public CustomQuickBarObject getQuickBarObject4() {
        CustomQuickBarObject customQuickBarObject = new CustomQuickBarObject();
        customQuickBarObject.setQuickBarIcon(R.drawable.quick_bar_icon_2);
        customQuickBarObject.setQuickBarText(R.string.label_calendar);
        customQuickBarObject.setQuickBarAction(QuickBarConfig::openCalendarAction);
        return customQuickBarObject;
    }

    @Override
    public CustomQuickBarObject getQuickBarObject5() {
        CustomQuickBarObject customQuickBarObject = new CustomQuickBarObject();
        customQuickBarObject.setQuickBarIcon(R.drawable.quick_bar_icon_3);
        customQuickBarObject.setQuickBarText(R.string.label_calculator);
        customQuickBarObject.setQuickBarAction(QuickBarConfig::openCalculatorAction);
        return customQuickBarObject;
    }

    /**
     * The str argument is ignored here. Calling finish after starting MainActivity closes the
     * quick bar activity, so back navigation does not return to it.
     */
    private static final void openLoadingAction$lambda$0(Activity activity, String str) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    // 인스톨체크
    private static final void openWiseLedAction$lambda$1(Activity activity, String str) {
        // Any exception while launching the installed app for this fixed package is caught. The
        // fallback then opens the store details page for the same package through a VIEW intent.
        try {
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.wiseled"));
        } catch (Exception unused) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.wiseled"));
            activity.startActivity(intent);
        }
        // Reached after either branch, as long as the fallback startActivity does not throw. If it
        // does throw, the exception escapes and the activity stays open.
        activity.finish();
    }

    private static final void openCameraAction$lambda$2(Activity activity, String str) {
        // A fresh QuickBarActionManager is created on each tap and receives the activity and str
        // unchanged. The calendar and calculator actions follow the same pattern.
        new QuickBarActionManager().startCamera(activity, str);
    }

    private static final void openCalendarAction$lambda$3(Activity activity, String str) {
        new QuickBarActionManager().startCalendar(activity, str);
    }

    private static final void openCalculatorAction$lambda$4(Activity activity, String str) {
        new QuickBarActionManager().startCalculator(activity, str);
    }
}
