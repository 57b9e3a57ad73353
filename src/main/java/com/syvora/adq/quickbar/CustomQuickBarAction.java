package com.syvora.adq.quickbar;

import android.app.Activity;

/**
 * What a custom quick bar slot does when tapped. QuickBarController hands it the relay activity and
 * the slot's label; the action finishes the activity when it is done with it.
 */
public interface CustomQuickBarAction {

    void setQuickBarActionListener(Activity activity, String str);
}
