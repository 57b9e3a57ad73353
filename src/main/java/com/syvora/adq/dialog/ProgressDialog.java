package com.syvora.adq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner over a translucent window, shown while the browser settings wait for a launch.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
