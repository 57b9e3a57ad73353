package com.ironsource.adapters.facebook;

import android.content.Context;

import unnamed.AdLoadCallback2;

/**
 * Stand-in for the mediation's Audience Network adapter (not in this tree), as its ad-unit
 * adapters call it: b starts the network, which the stand-in SDK needs nothing for.
 */
public final class FacebookAdapter {
    public static void b(Context context, AdLoadCallback2 callback) {
        callback.onInitSuccess();
    }
}
