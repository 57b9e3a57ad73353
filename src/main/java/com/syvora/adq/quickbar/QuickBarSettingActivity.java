/*
 * Lets the user edit a four-slot quick bar. It loads the saved slot items from QuickBarItemManager
 * and draws each slot's icon. In the background it lists every launcher activity on the device,
 * newest install first, into a grid adapter. Tapping a slot empties it and records its number as
 * free, and addQuickBar later fills the lowest free number with a chosen package. Save writes the
 * list back only when all four slots hold an item and then starts QuickBarService; reset swaps in
 * the manager's default items. Every edit has to keep the slot list, the free-number list and the
 * four icon views in step.
 */
package com.syvora.adq.quickbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.syvora.adq.R;
import com.syvora.adq.ad.AdView;
import com.syvora.adq.quickbar.service.QuickBarService;
import com.syvora.adq.utils.XAdsCustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class QuickBarSettingActivity extends Activity {

    /**
     * Items currently placed in the slots, one per occupied slot number 1 to 4; its size is what
     * isQuickBarEmptyItem checks before saving.
     */
    private final ArrayList<QuickBarItemObject> mQuickBarArrayList = new ArrayList<>();

    /**
     * Slot numbers freed by removeQuickBar and not yet refilled; it starts empty, so addQuickBar
     * places nothing until at least one slot has been removed.
     */
    private final ArrayList<Integer> mRemoveItemArrayList = new ArrayList<>();

    private QuickBarSettingAdapter mInstallAdapter;
    
    private ImageView mQuickBarItem_01, mQuickBarItem_02, mQuickBarItem_03, mQuickBarItem_04;
    
    private View mQuickBarRemoveIcon_01, mQuickBarRemoveIcon_02, mQuickBarRemoveIcon_03, mQuickBarRemoveIcon_04;

    private GridView mInstallAppGridView;

    private AdView mAdView;

    /**
     * Launcher activities found by the background task; doInBackground replaces the whole field,
     * and the new list reaches the adapter only through update in onPostExecute.
     */
    private ArrayList<ResolveInfo> mInstallAppArrayList;

    private ReqInstallAppTask mReqInstallAppTask;

    private RelativeLayout mProgressLayout;

    /**
     * Arguments to changeLayout; any value other than TYPE_PROGRESS shows the grid.
     */
    private final int TYPE_PROGRESS = 0, TYPE_NORMAL = 1;

    private void changeLayout(int type) {

        // Both views are hidden first so that exactly one of them is visible afterwards.
        mProgressLayout.setVisibility(View.GONE);

        mInstallAppGridView.setVisibility(View.GONE);

        if (type != TYPE_PROGRESS) {

            mInstallAppGridView.setVisibility(View.VISIBLE);

        } else {

            mProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getInstallAppData() {

        // A task still running from an earlier call is cancelled so its result is not delivered to
        // the adapter; a cancelled AsyncTask gets onCancelled instead of onPostExecute.
        if (mReqInstallAppTask != null) {

            mReqInstallAppTask.cancel(true);
            mReqInstallAppTask = null;
        }

        mReqInstallAppTask = new ReqInstallAppTask();
        // The thread pool executor lets this run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        mReqInstallAppTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private ArrayList<ResolveInfo> getLauncherAppList() {

        ArrayList<ResolveInfo> launchers = null;

        try {

            // Matches every activity shown in the launcher, so an app with several launcher
            // entries yields several results.
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            // If the query throws, null is returned; if only the sort below throws, the list comes
            // back unsorted.
            launchers = (ArrayList<ResolveInfo>) getPackageManager().queryIntentActivities(i, 0);

            Collections.sort(launchers, new DescAppInsTimeComparator(this));

        } catch (Exception e) {
        }

        return launchers;
    }

    private void getQuickBarList() {

        try {

            // This appends rather than replaces, so it relies on the list being empty, as it is on
            // creation; an exception here skips the icon pass.
            mQuickBarArrayList.addAll(QuickBarItemManager.getInstance(this).getQuickBarArrayList());

            setQuickBarDefaultIcon();

        } catch (Exception e) {
        }
    }


    private void setAd() {

        mAdView = findViewById(R.id.XAds_AD_Banner);

        mAdView.requestAdView();
    }

    private void setLayout() {

        mInstallAppGridView = findViewById(R.id.quick_bar_install_app_list_view);

        mProgressLayout = findViewById(R.id.quick_bar_progress_layout);

        mInstallAppArrayList = new ArrayList<>();

        // The adapter is built on this empty list and receives the real app list later through
        // update.
        mInstallAdapter = new QuickBarSettingAdapter(this, mInstallAppArrayList);

        mInstallAppGridView.setAdapter(mInstallAdapter);

        mQuickBarItem_01 = findViewById(R.id.quick_bar_settings_icon_1);
        mQuickBarItem_02 = findViewById(R.id.quick_bar_settings_icon_2);
        mQuickBarItem_03 = findViewById(R.id.quick_bar_settings_icon_3);
        mQuickBarItem_04 = findViewById(R.id.quick_bar_settings_icon_4);

        mQuickBarRemoveIcon_01 = findViewById(R.id.quick_bar_settings_remove_icon_1);
        mQuickBarRemoveIcon_02 = findViewById(R.id.quick_bar_settings_remove_icon_2);
        mQuickBarRemoveIcon_03 = findViewById(R.id.quick_bar_settings_remove_icon_3);
        mQuickBarRemoveIcon_04 = findViewById(R.id.quick_bar_settings_remove_icon_4);

        // Each slot's whole layout acts as its remove button; the listener maps the tapped id to
        // slot number 1 to 4.
        findViewById(R.id.quick_bar_setting_item_layout_1).setOnClickListener(mQuickBarRemoveItemListener);
        findViewById(R.id.quick_bar_setting_item_layout_2).setOnClickListener(mQuickBarRemoveItemListener);
        findViewById(R.id.quick_bar_setting_item_layout_3).setOnClickListener(mQuickBarRemoveItemListener);
        findViewById(R.id.quick_bar_setting_item_layout_4).setOnClickListener(mQuickBarRemoveItemListener);

        findViewById(R.id.quick_bar_setting_save_btn_layout).setOnClickListener(mQuickBarEventListener);
        findViewById(R.id.quick_bar_setting_reset_btn_layout).setOnClickListener(mQuickBarEventListener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setQuickBarDefaultIcon() {

        // Items with no package name get a built-in icon chosen by keyword. Other items get the
        // installed app's icon, with the default icon as a fallback when the lookup throws. A
        // keyword outside the four cases leaves the drawable null, which clears that slot's image.
        for (QuickBarItemObject itemObject : mQuickBarArrayList) {

            Drawable quickBarItemIconDrawable = null;

            if (itemObject.getPackageName() == null || itemObject.getPackageName().isEmpty()) {
                //패키지 명이 없으면 키워드에 맞는 기본 아이콘 사용
                String keyword = itemObject.getKeyword();

                switch (keyword) {

                    case "camera":
                        quickBarItemIconDrawable = getResources().getDrawable(R.drawable.quick_bar_icon_5);
                        break;

                    case "calculator":
                        quickBarItemIconDrawable = getResources().getDrawable(R.drawable.quick_bar_icon_3);
                        break;

                    case "calendar":
                        quickBarItemIconDrawable = getResources().getDrawable(R.drawable.quick_bar_icon_2);
                        break;

                    case "alarm":
                        quickBarItemIconDrawable = getResources().getDrawable(R.drawable.quick_bar_icon_4);
                        break;
                }

            } else {

                try {

                    quickBarItemIconDrawable = getPackageManager().getApplicationIcon(itemObject.getPackageName());

                } catch (Exception e) {
                }

                if (quickBarItemIconDrawable == null) {
                    quickBarItemIconDrawable = getResources().getDrawable(R.drawable.quick_bar_default_icon);
                }
            }

            // Item numbers outside 1 to 4 are drawn in no view.
            if (itemObject.getItemNumber() == 1) {
                mQuickBarItem_01.setImageDrawable(quickBarItemIconDrawable);
            } else if (itemObject.getItemNumber() == 2) {
                mQuickBarItem_02.setImageDrawable(quickBarItemIconDrawable);
            } else if (itemObject.getItemNumber() == 3) {
                mQuickBarItem_03.setImageDrawable(quickBarItemIconDrawable);
            } else if (itemObject.getItemNumber() == 4) {
                mQuickBarItem_04.setImageDrawable(quickBarItemIconDrawable);
            }
        }

        // All four remove badges are shown whatever items the list held.
        mQuickBarRemoveIcon_01.setVisibility(View.VISIBLE);
        mQuickBarRemoveIcon_02.setVisibility(View.VISIBLE);
        mQuickBarRemoveIcon_03.setVisibility(View.VISIBLE);
        mQuickBarRemoveIcon_04.setVisibility(View.VISIBLE);

        mInstallAdapter.notifyDataSetChanged();
    }

    private void setStatusBar() {

        int theme = R.color.xads_main_color;

        Window window = getWindow();

        if (window != null) {

            // The status bar takes the app's main color and the navigation bar turns white.
            window.setStatusBarColor(this.getResources().getColor(theme));

            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

            View decor = window.getDecorView();

            // setSystemUiVisibility replaces the whole flag set, so only the light navigation bar
            // flag is left on; it makes the navigation buttons draw dark on the white bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Shows the icon and remove badge for one slot; positions outside 1 to 4 are ignored.
     * addQuickBar calls this after the item is already in mQuickBarArrayList.
     */
    private void updateAddItem(int position, Drawable icon) {

        switch (position) {

            case 1:
                mQuickBarItem_01.setImageDrawable(icon);
                mQuickBarRemoveIcon_01.setVisibility(View.VISIBLE);
                break;

            case 2:
                mQuickBarItem_02.setImageDrawable(icon);
                mQuickBarRemoveIcon_02.setVisibility(View.VISIBLE);
                break;

            case 3:
                mQuickBarItem_03.setImageDrawable(icon);
                mQuickBarRemoveIcon_03.setVisibility(View.VISIBLE);
                break;

            case 4:
                mQuickBarItem_04.setImageDrawable(icon);
                mQuickBarRemoveIcon_04.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears the slot's image and hides its badge, the visible half of removeQuickBar, then
     * refreshes the grid.
     */
    private void updateRemoveItem(int position) {

        switch (position) {

            case 1:
                mQuickBarItem_01.setImageDrawable(null);
                mQuickBarRemoveIcon_01.setVisibility(View.GONE);
                break;

            case 2:
                mQuickBarItem_02.setImageDrawable(null);
                mQuickBarRemoveIcon_02.setVisibility(View.GONE);
                break;

            case 3:
                mQuickBarItem_03.setImageDrawable(null);
                mQuickBarRemoveIcon_03.setVisibility(View.GONE);
                break;

            case 4:
                mQuickBarItem_04.setImageDrawable(null);
                mQuickBarRemoveIcon_04.setVisibility(View.GONE);
                break;
        }

        mInstallAdapter.notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void addQuickBar(String pkgName, String appName) {

        // Lowest freed slot number, or -1 when no slot is free, in which case the call does
        // nothing. Example: with slots 3 and 1 removed this gives 1, so the app goes into slot 1
        // and slot 3 stays free.
        int emptyNumber = getQuickBarEmptyItemNumber();

        if (emptyNumber > 0) {

            QuickBarItemObject tempData = new QuickBarItemObject(emptyNumber, pkgName, appName);

            mQuickBarArrayList.add(tempData);

            // Integer.valueOf makes this remove by value. With free list [1, 3] and slot 1 chosen,
            // remove(1) on an int would drop the entry at index 1, the 3, and leave 1 marked free.
            mRemoveItemArrayList.remove(Integer.valueOf(emptyNumber));

            Drawable icon = null;

            try {

                icon = getPackageManager().getApplicationIcon(pkgName);

            } catch (Exception e) {
            }

            if (icon == null) {
                icon = getResources().getDrawable(R.drawable.quick_bar_default_icon);
            }

            updateAddItem(emptyNumber, icon);

            mInstallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the slot number holding pkgName, or -1 if none; keyword items with no package name
     * never match.
     */
    public int getCurrentItemNumber(String pkgName) {

        for (QuickBarItemObject data : mQuickBarArrayList) {

            if (data.getPackageName() != null && data.getPackageName().equals(pkgName)) {

                return data.getItemNumber();
            }
        }

        return -1;
    }

    public int getQuickBarEmptyItemNumber() {

        if (mRemoveItemArrayList.size() > 0) {

            // Sorting in place keeps the smallest free number at index 0, so slots are refilled in
            // ascending order.
            Collections.sort(mRemoveItemArrayList);

            return mRemoveItemArrayList.get(0);

        } else {

            return -1;
        }
    }

    /**
     * Same match as getCurrentItemNumber, reduced to a yes or no.
     */
    public boolean isAlreadySelectedItem(String pkgName) {

        for (QuickBarItemObject data : mQuickBarArrayList) {

            if (data.getPackageName() != null && data.getPackageName().equals(pkgName)) {

                return true;
            }
        }

        return false;
    }

    public boolean isQuickBarEmptyItem() {

        // True when fewer than four items are placed, and then the save button refuses to save.
        // Example: after one removal the list holds 3 items, so this returns true.
        if (mQuickBarArrayList.size() <= 3) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_quickbar_setting);

        setStatusBar();

        setAd();

        // setLayout must run before getQuickBarList and getInstallAppData, because both use the
        // views and adapter it creates.
        setLayout();

        getQuickBarList();

        getInstallAppData();
    }

    @Override
    public void onDestroy() {

        if (mAdView != null) {
            mAdView.destroy();
        }

        // cancel(true) keeps onPostExecute from touching the adapter of an activity that is being
        // destroyed.
        if (mReqInstallAppTask != null) {
            mReqInstallAppTask.cancel(true);
            mReqInstallAppTask = null;
        }

        QuickBarItemManager.getInstance(this).cleearReferences();

        super.onDestroy();
    }

    @Override
    public void onPause() {

        // The ad is paused and resumed together with the activity.
        if (mAdView != null) {
            mAdView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Empties slot ItemNumber if an item sits there. An already empty slot is not in the list, so
     * nothing changes and repeated taps do not add its number to the free list twice.
     */
    public void removeQuickBar(int ItemNumber) {

        for (QuickBarItemObject data : mQuickBarArrayList) {

            if (data.getItemNumber() == ItemNumber) {

                // Removing inside the for-each works only because the loop breaks right after;
                // another iteration would make the iterator throw ConcurrentModificationException.
                mQuickBarArrayList.remove(data);
                mRemoveItemArrayList.add(ItemNumber);
                updateRemoveItem(ItemNumber);
                break;
            }
        }
    }

    private final View.OnClickListener mQuickBarRemoveItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.quick_bar_setting_item_layout_1) {
                removeQuickBar(1);
            } else if (v.getId() == R.id.quick_bar_setting_item_layout_2) {
                removeQuickBar(2);
            } else if (v.getId() == R.id.quick_bar_setting_item_layout_3) {
                removeQuickBar(3);
            } else if (v.getId() == R.id.quick_bar_setting_item_layout_4) {
                removeQuickBar(4);
            }
        }
    };

    private final View.OnClickListener mQuickBarEventListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.quick_bar_setting_reset_btn_layout) {

                // Reset drops both lists and loads the manager's defaults. The free list is
                // emptied too, so every slot counts as taken until the user removes one, and
                // nothing is stored until save.
                mQuickBarArrayList.clear();

                mRemoveItemArrayList.clear();

                mQuickBarArrayList.addAll(QuickBarItemManager.getInstance(getApplicationContext()).initDefaultQuickBar());

                setQuickBarDefaultIcon();

            } else if (v.getId() == R.id.quick_bar_setting_save_btn_layout) {

                // Saving needs all four slots filled. The boolean from setQuickBarList decides
                // between the success and failure messages.
                if (!isQuickBarEmptyItem()) {

                    if (QuickBarItemManager.getInstance(getApplicationContext()).setQuickBarList(new QuickBarListObject(mQuickBarArrayList))) {

                        XAdsCustomToast.showToast(getApplicationContext(), R.string.quick_bar_setting_save_success_msg);

                        mInstallAdapter.notifyDataSetChanged();

                        // The service is started with status 2 only after the write succeeded.
                        Intent intent = new Intent(getApplicationContext(), QuickBarService.class);
                        intent.putExtra("extra_quick_bar_status", 2);
                        getApplicationContext().startService(intent);

                    } else {

                        XAdsCustomToast.showToast(getApplicationContext(), R.string.quick_bar_setting_save_fail_msg);
                    }

                } else {

                    XAdsCustomToast.showToast(getApplicationContext(), R.string.quick_bar_setting_empty_msg);
                }
            }
        }
    };

    /**
     * Orders apps by first install time, newest first. Example: lhs installed at 100 and rhs at
     * 200 gives Long.compare(200, 100) > 0, so rhs sorts ahead. If either package cannot be found,
     * the pair compares as equal.
     */
    public static class DescAppInsTimeComparator implements Comparator<ResolveInfo> {

        private final Context context;

        public DescAppInsTimeComparator(Context context) {
            this.context = context;

        }

        @Override
        public int compare(ResolveInfo lhs, ResolveInfo rhs) {

            long left = 0, right = 0;

            try {

                left = context.getPackageManager().getPackageInfo(lhs.activityInfo.applicationInfo.packageName, 0).firstInstallTime;
                right = context.getPackageManager().getPackageInfo(rhs.activityInfo.applicationInfo.packageName, 0).firstInstallTime;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return 0;
            }

            return Long.compare(right, left);
        }
    }

    /**
     * Non-static inner task that holds the activity. onPreExecute and onPostExecute run on the UI
     * thread and switch the screen between the progress layout and the grid, while doInBackground
     * runs the package query off the UI thread. onDestroy cancels it so it does not outlive the
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    public class ReqInstallAppTask extends AsyncTask<Void, Void, Void> {

        private ReqInstallAppTask() {
        }

        @Override
        public void onPreExecute() {

            changeLayout(TYPE_PROGRESS);

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... strings) {

            // This may be null when the package query threw, and it is handed to the adapter as
            // is.
            mInstallAppArrayList = getLauncherAppList();

            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);

            mInstallAdapter.update(mInstallAppArrayList);

            changeLayout(TYPE_NORMAL);
        }
    }
}
