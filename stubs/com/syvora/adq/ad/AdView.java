package com.syvora.adq.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the quick-bar SDK's banner view, which fetches ads from an ad server that can't be
 * had here: it asks for nothing and stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void requestAdView() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
