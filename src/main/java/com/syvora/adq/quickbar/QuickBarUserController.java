/*
 * Opens the app assigned to one quick bar slot. The slot number comes in the intent extra
 * extra_user_quick_bar_number, the saved slot items are read once in onCreate from
 * QuickBarItemManager, and QuickBarActionManager starts either the item's package or a built-in
 * action for that slot. A new intent to a running instance takes the same path through
 * onNewIntent. The activity finishes when the intent is null, the number is not 1 to 4, the slot
 * has no saved item, or any exception is thrown.
 */
package com.syvora.adq.quickbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;

public class QuickBarUserController extends Activity {

    private ArrayList<QuickBarItemObject> mQuickBarArrayList;

    private QuickBarActionManager mQuickBarActionManager;

    /**
     * Linear search for the first item with the given slot number; it returns null when there is
     * none, and startPackage answers that with finish.
     */
    private QuickBarItemObject getQuickBarItemObject(int itemNumber) {

        for (int i = 0; i < mQuickBarArrayList.size(); i++) {

            if (mQuickBarArrayList.get(i).getItemNumber() == itemNumber) {

                return mQuickBarArrayList.get(i);
            }
        }
        
        return null;
    }

    private void startPackage(Intent intent) {

        try {

            if (intent != null) {

                // A missing extra defaults to -1 and falls to the default branch. Each case
                // launches the slot's package when it has one; otherwise it runs a fixed fallback
                // for that slot (1 calendar, 2 calculator, 3 alarm, 4 camera), each passed its own
                // tag string.
                switch (intent.getIntExtra("extra_user_quick_bar_number", -1)) {

                    case 1 : {

                        QuickBarItemObject data = getQuickBarItemObject(1);

                        if (data != null) {

                            String pkgName = data.getPackageName();

                            if (pkgName != null && !pkgName.isEmpty()) {

                                mQuickBarActionManager.startActionPkgNmae(this, pkgName, data.getAppName());

                            } else {

                                mQuickBarActionManager.startCalendar(this, "quick_002"); //기본 달력
                            }

                        } else {

                            finish();
                        }

                        break;
                    }

                    case 2 : {

                        QuickBarItemObject data = getQuickBarItemObject(2);

                        if (data != null) {

                            String pkgName = data.getPackageName();

                            if (pkgName != null && !pkgName.isEmpty()) {

                                mQuickBarActionManager.startActionPkgNmae(this, pkgName, data.getAppName());

                            } else {

                                mQuickBarActionManager.startCalculator(this, "quick_003"); //기본 계산기
                            }

                        } else {

                            finish();
                        }

                        break;
                    }
                    
                    case 3 : {

                        QuickBarItemObject data = getQuickBarItemObject(3);

                        if (data != null) {

                            String pkgName = data.getPackageName();

                            if (pkgName != null && !pkgName.isEmpty()) {

                                mQuickBarActionManager.startActionPkgNmae(this, pkgName, data.getAppName());

                            } else {

                                mQuickBarActionManager.startAlarm(this, "quick_004"); //기본 알람
                            }

                        } else {

                            finish();
                        }

                        break;
                    }
                    
                    case 4 : {

                        QuickBarItemObject data = getQuickBarItemObject(4);

                        if (data != null) {

                            String pkgName = data.getPackageName();

                            if (pkgName != null && !pkgName.isEmpty()) {

                                mQuickBarActionManager.startActionPkgNmae(this, pkgName, data.getAppName());

                            } else {

                                mQuickBarActionManager.startCamera(this, "quick_005"); //기본 카메라
                            }

                        } else {

                            finish();
                        }

                        break;
                    }

                    default: {

                        finish();
                        break;
                    }
                }

            } else {

                finish();
            }

        } catch (Exception e) {

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // No content view is set here; the title feature is dropped before any content is added,
        // as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        QuickBarItemManager quickBarManager = QuickBarItemManager.getInstance(this);

        // The list is read only here, so a later save is not seen when onNewIntent reuses this
        // instance.
        mQuickBarArrayList = (ArrayList<QuickBarItemObject>) quickBarManager.getQuickBarList();
        
        mQuickBarActionManager = new QuickBarActionManager();

        startPackage(getIntent());
    }

    @Override
    public void onDestroy() {

        // The slot list is cleared and both fields are dropped after the manager's references are
        // released.
        QuickBarItemManager.getInstance(this).cleearReferences();

        if (mQuickBarActionManager != null) {
            mQuickBarActionManager = null;
        }

        if (mQuickBarArrayList != null) {

            mQuickBarArrayList.clear();
            mQuickBarArrayList = null;
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        startPackage(intent);
    }
}
