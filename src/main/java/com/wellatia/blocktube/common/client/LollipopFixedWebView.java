/*
 * A final WebView subclass that adds no behavior of its own beyond WebView.
 */
package com.wellatia.blocktube.common.client;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class LollipopFixedWebView extends WebView {
    /**
     * Android layout inflation calls this context-and-attributes constructor for views declared in
     * XML.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
