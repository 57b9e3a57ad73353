package com.ironsource.adapters.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLoadCallback2;

/**
 * Stand-in for the mediation's Pangle network adapter (not in this tree), as its ad-unit adapters
 * call it: b starts the Pangle SDK once (a tells whether it has started); c tells whether the
 * user is a child, which the stand-in is never told, so it is false.
 */
public final class PangleAdapter {
    public static final AtomicBoolean a = new AtomicBoolean();

    public static boolean c() {
        return false;
    }

    public static void b(Context context, String slotId, AdLoadCallback2 callback) {
        if (a.get()) {
            callback.onInitSuccess();
            return;
        }
        PAGSdk.init(context.getApplicationContext(), new PAGConfig(), () -> {
            a.set(true);
            callback.onInitSuccess();
        });
    }
}
