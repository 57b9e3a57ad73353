package com.unity3d.mediation.adapters.levelplay;

import android.app.Activity;
import android.content.Context;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.AdLoadCallback2;
import unnamed.NetworkSettings;

/**
 * Stand-in for the ad-mediation SDK's base of a rewarded video adapter, which the SDK makes by class name
 * with the network's settings and drives: p starts it, g loads, l shows, a destroys. s() is the
 * network adapter the ad unit belongs to, or null when the network has none.
 */
public abstract class LevelPlayBaseRewardedVideo<N> {
    private final NetworkSettings networkSettings;

    public LevelPlayBaseRewardedVideo(NetworkSettings networkSettings) {
        this.networkSettings = networkSettings;
    }

    public abstract void a(AdConfig adConfig);

    public abstract void g(AdConfig adConfig, Context context, AdLoadCallback callback);

    public abstract void l(AdConfig adConfig, Activity activity, AdCallback callback);

    public abstract void p(AdConfig adConfig, Context context, AdLoadCallback2 callback);

    @SuppressWarnings("unchecked")
    public N s() {
        return (N) networkSettings.networkAdapter;
    }
}
