/*
 * Shows each launcher app as a row with its icon, its label and a check mark, and asks
 * QuickBarSettingActivity whether the row's package is in a slot. A tap either frees that slot, by
 * the number the activity gives for the package, or hands the package and label to addQuickBar.
 */
package com.syvora.adq.quickbar;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvora.adq.R;

import java.util.ArrayList;

/**
 * The launcher apps of the settings screen. An app in a slot is marked; a tap puts an app into
 * the lowest freed slot, or frees the slot of an app already chosen.
 */
public class QuickBarSettingAdapter extends BaseAdapter {

    private final QuickBarSettingActivity mActivity;

    private ArrayList<ResolveInfo> mAppList;

    /**
     * The list must not be null here; only update turns null into an empty list.
     */
    public QuickBarSettingAdapter(QuickBarSettingActivity activity, ArrayList<ResolveInfo> appList) {
        mActivity = activity;
        mAppList = appList;
    }

    /**
     * A null list (the query failed) shows no apps.
     */
    public void update(ArrayList<ResolveInfo> appList) {
        mAppList = appList != null ? appList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAppList.size();
    }

    @Override
    public ResolveInfo getItem(int position) {
        return mAppList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever update swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view in a reused row is set again below, so the row shows nothing of the app it
        // held before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.lay_quickbar_setting_item, parent, false);
        PackageManager packageManager = mActivity.getPackageManager();
        ResolveInfo info = getItem(position);
        String pkgName = info.activityInfo.packageName;
        String appName = String.valueOf(info.loadLabel(packageManager));

        ((ImageView) view.findViewById(R.id.quick_bar_setting_app_icon)).setImageDrawable(info.loadIcon(packageManager));
        ((TextView) view.findViewById(R.id.quick_bar_setting_app_name)).setText(appName);
        // Asked on each bind, so the mark follows the activity's slots as they are at this redraw.
        view.findViewById(R.id.quick_bar_setting_app_check).setVisibility(
                mActivity.isAlreadySelectedItem(pkgName) ? View.VISIBLE : View.GONE);

        view.setOnClickListener(v -> {
            // Asked again when the row is tapped rather than taken from the bind, so the tap acts
            // on the slots as they are at that moment.
            if (mActivity.isAlreadySelectedItem(pkgName)) {
                mActivity.removeQuickBar(mActivity.getCurrentItemNumber(pkgName));
            } else {
                mActivity.addQuickBar(pkgName, appName);
            }
        });
        return view;
    }
}
