/*
 * Each callback the adapter makes is appended to events as a short string, such as "init",
 * "loaded", or "loaded 320x50" for a banner with the layout's width and height. An adapter that is
 * neither a banner nor an interstitial base is cast to the rewarded-video base, so any other type
 * fails with a cast error.
 */
package com.unity3d.mediation.adapters.levelplay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdLoadCallback;
import unnamed.AdLoadCallback2;
import unnamed.AdSettings;
import unnamed.BannerLoadCallback;
import unnamed.NetworkSettings;

/**
 * Stand-in for the ad-mediation SDK's side of one ad unit. It makes the network adapter and the ad
 * unit's adapter from their class names, as the SDK loads its plug-ins, drives the adapter (init,
 * load, show, destroy) and is the listener the adapter reports to; what it is told is kept in
 * events, in order. A loaded banner is shown by adding its view to the activity.
 */
public final class LevelPlayAdUnit implements AdLoadCallback, BannerLoadCallback, AdLoadCallback2 {
    public final Object adapter;
    public final List<String> events = new ArrayList<>();
    private View bannerView;
    private FrameLayout.LayoutParams bannerLayout;

    public LevelPlayAdUnit(String adapterClassName, String networkAdapterClassName) throws ReflectiveOperationException {
        Object networkAdapter = Class.forName(networkAdapterClassName).getConstructor().newInstance();
        this.adapter = Class.forName(adapterClassName).getConstructor(NetworkSettings.class)
                .newInstance(new NetworkSettings(networkAdapter));
    }

    public void init(AdConfig config, Context context) {
        if (adapter instanceof LevelPlayBaseBanner) {
            ((LevelPlayBaseBanner<?>) adapter).p(config, context, this);
        } else if (adapter instanceof LevelPlayBaseInterstitial) {
            ((LevelPlayBaseInterstitial<?>) adapter).p(config, context, this);
        } else {
            ((LevelPlayBaseRewardedVideo<?>) adapter).p(config, context, this);
        }
    }

    /** sizeDescription is read for banners only. */
    public void load(AdConfig config, Activity activity, String sizeDescription) {
        if (adapter instanceof LevelPlayBaseBanner) {
            ((LevelPlayBaseBanner<?>) adapter).e(config, activity, new AdSettings(sizeDescription), this);
        } else if (adapter instanceof LevelPlayBaseInterstitial) {
            ((LevelPlayBaseInterstitial<?>) adapter).g(config, activity, this);
        } else {
            ((LevelPlayBaseRewardedVideo<?>) adapter).g(config, activity, this);
        }
    }

    public void show(AdConfig config, Activity activity) {
        if (adapter instanceof LevelPlayBaseBanner) {
            // A banner's show only adds the view kept from the last load, so before a load or
            // after destroy it does nothing.
            if (bannerView != null) {
                activity.addContentView(bannerView, bannerLayout);
            }
        } else if (adapter instanceof LevelPlayBaseInterstitial) {
            ((LevelPlayBaseInterstitial<?>) adapter).l(config, activity, this);
        } else {
            ((LevelPlayBaseRewardedVideo<?>) adapter).l(config, activity, this);
        }
    }

    public void destroy(AdConfig config) {
        if (adapter instanceof LevelPlayBaseBanner) {
            ((LevelPlayBaseBanner<?>) adapter).a(config);
            bannerView = null;
        } else if (adapter instanceof LevelPlayBaseInterstitial) {
            ((LevelPlayBaseInterstitial<?>) adapter).a(config);
        } else {
            ((LevelPlayBaseRewardedVideo<?>) adapter).a(config);
        }
    }

    @Override
    public void onInitSuccess() {
        events.add("init");
    }

    @Override
    public void onInitFailed(String message) {
        events.add("init failed: " + message);
    }

    @Override
    public void onAdLoadSuccess() {
        events.add("loaded");
    }

    @Override
    public void onBannerLoaded(View view, FrameLayout.LayoutParams layoutParams) {
        bannerView = view;
        bannerLayout = layoutParams;
        events.add("loaded " + layoutParams.width + "x" + layoutParams.height);
    }

    @Override
    public void onAdLoadFailed(int type, int code, String message) {
        events.add("load failed " + type + " " + code + ": " + message);
    }

    @Override
    public void onAdOpened() {
        events.add("opened");
    }

    @Override
    public void onAdShowFailed(int code, String message) {
        events.add("show failed " + code + ": " + message);
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdRewarded() {
        events.add("rewarded");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }
}
