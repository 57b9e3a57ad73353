/*
 * This activity has no layout of its own and turns an incoming intent into one quick-bar action.
 * The "extra_start_number" string extra picks one of five entries from the CustomQuickBarConfig
 * singleton. The entry's text resource is resolved to a string, and that string plus this activity
 * go to the entry's action listener. A first launch and a redelivered intent take the same path. A
 * null intent, a missing, empty or unknown extra, or any exception closes the activity.
 */
package com.syvora.adq.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.syvora.adq.quickbar.CustomQuickBarConfig;

public class QuickBarController extends Activity {

    /**
     * Only the failure paths call finish() here; after a successful dispatch the activity stays
     * open unless the action ends it.
     */
    private void startPackage(Intent intent) {
        try {
            if (intent != null) {
                CustomQuickBarConfig config = CustomQuickBarConfig.getInstance();
                String mPkg = intent.getStringExtra("extra_start_number");
                if (mPkg != null && !mPkg.isEmpty()) {
                    // For example, "quick_003" selects getQuickBarObject3(), while a value such as
                    // "quick_006" falls to default and finishes.
                    switch (mPkg) {
                        case "quick_001":
                            String mAction1 = getResources().getString(config.getQuickBarObject1().getQuickBarText());
                            config.getQuickBarObject1()
                                    .getQuickBarAction().setQuickBarActionListener(this, mAction1);
                            break;
                        case "quick_002":
                            String mAction2 = getResources().getString(config.getQuickBarObject2().getQuickBarText());
                            config.getQuickBarObject2()
                                    .getQuickBarAction().setQuickBarActionListener(this, mAction2);
                            break;
                        case "quick_003":
                            String mAction3 = getResources().getString(config.getQuickBarObject3().getQuickBarText());
                            config.getQuickBarObject3()
                                    .getQuickBarAction().setQuickBarActionListener(this, mAction3);
                            break;
                        case "quick_004":
                            String mAction4 = getResources().getString(config.getQuickBarObject4().getQuickBarText());
                            config.getQuickBarObject4()
                                    .getQuickBarAction().setQuickBarActionListener(this, mAction4);
                            break;
                        case "quick_005":
                            String mAction5 = getResources().getString(config.getQuickBarObject5().getQuickBarText());
                            config.getQuickBarObject5()
                                    .getQuickBarAction().setQuickBarActionListener(this, mAction5);
                            break;
                        default:
                            finish();
                            break;
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception from the lookup or the action, such as a text id that does not
            // resolve, ends in finish() instead of propagating.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before any content is added, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        startPackage(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the new intent directly, because super.onNewIntent does not change what getIntent()
        // returns.
        startPackage(intent);
    }
}
