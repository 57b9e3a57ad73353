package com.syvora.adq.quickbar;

import android.content.Context;

import com.syvora.adq.utils.ADQSharedPreferences;
import com.syvora.adq.utils.JsonUtils;

import java.util.ArrayList;

/**
 * Keeps the four user slots in the SDK's preferences. Until the user saves a choice the slots are
 * the built-in ones: 1 calendar, 2 calculator, 3 alarm, 4 camera.
 */
public class QuickBarItemManager {

    private static final String KEY_QUICK_BAR_LIST = "quick_bar_list";

    private static QuickBarItemManager mInstance;

    private final Context mContext;

    private ArrayList<QuickBarItemObject> mQuickBarList;

    private QuickBarItemManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * One instance per application (a new application, as in a test, gets its own).
     */
    public static synchronized QuickBarItemManager getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
            mInstance = new QuickBarItemManager(context);
        }
        return mInstance;
    }

    /**
     * The stored slots, read once and kept until cleearReferences.
     */
    public ArrayList<QuickBarItemObject> getQuickBarList() {
        if (mQuickBarList == null) {
            QuickBarListObject stored = JsonUtils.JsonToObj(
                    ADQSharedPreferences.getInstance(mContext).getString(KEY_QUICK_BAR_LIST), QuickBarListObject.class);
            mQuickBarList = stored != null && stored.getQuickBarList() != null
                    ? stored.getQuickBarList() : initDefaultQuickBar();
        }
        return mQuickBarList;
    }

    public ArrayList<QuickBarItemObject> getQuickBarArrayList() {
        return getQuickBarList();
    }

    /**
     * New built-in slots; nothing is stored.
     */
    public ArrayList<QuickBarItemObject> initDefaultQuickBar() {
        ArrayList<QuickBarItemObject> list = new ArrayList<>();
        list.add(new QuickBarItemObject(1, "calendar"));
        list.add(new QuickBarItemObject(2, "calculator"));
        list.add(new QuickBarItemObject(3, "alarm"));
        list.add(new QuickBarItemObject(4, "camera"));
        return list;
    }

    /**
     * Stores the slots; false when they could not be written.
     */
    public boolean setQuickBarList(QuickBarListObject listObject) {
        if (ADQSharedPreferences.getInstance(mContext).setString(KEY_QUICK_BAR_LIST, JsonUtils.JsonToString(listObject))) {
            mQuickBarList = listObject.getQuickBarList();
            return true;
        }
        return false;
    }

    /**
     * Drops the kept slots, so the next read takes them from the preferences again.
     */
    public void cleearReferences() {
        mQuickBarList = null;
    }
}
