package com.unity3d.mediation.adapters.levelplay;

import android.app.Activity;
import android.content.Context;

import unnamed.AdConfig;
import unnamed.AdLoadCallback2;
import unnamed.AdSettings;
import unnamed.BannerLoadCallback;
import unnamed.NetworkSettings;

/**
 * Stand-in for the ad-mediation SDK's base of a banner adapter, which the SDK makes by class name
 * with the network's settings and drives: p starts it, e loads, a destroys. s() is the network
 * adapter the ad unit belongs to, or null when the network has none.
 */
public abstract class LevelPlayBaseBanner<N> {
    private final NetworkSettings networkSettings;

    public LevelPlayBaseBanner(NetworkSettings networkSettings) {
        this.networkSettings = networkSettings;
    }

    public abstract void a(AdConfig adConfig);

    public abstract void e(AdConfig adConfig, Activity activity, AdSettings adSettings, BannerLoadCallback callback);

    public abstract void p(AdConfig adConfig, Context context, AdLoadCallback2 callback);

    @SuppressWarnings("unchecked")
    public N s() {
        return (N) networkSettings.networkAdapter;
    }
}
