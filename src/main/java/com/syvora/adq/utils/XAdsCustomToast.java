/*
 * Shows a short toast of a string resource, with no state of its own.
 */
package com.syvora.adq.utils;

import android.content.Context;
import android.widget.Toast;

public class XAdsCustomToast {

    public static void showToast(Context context, int stringId) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }
}
