/*
 * Shows an app-open ad whenever the process lifecycle reports ON_START, over the activity most
 * recently started or resumed, and otherwise fetches an ad for a later start. Activity callbacks
 * keep currentActivity up to date, the load callback stores the ad with its load time, and the
 * full-screen callback drops the ad once dismissed and loads the next one. isShowingAd is static,
 * so every instance shares it.
 */
package com.lanvilor.video.maker;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, android.app.Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public final android.app.Application application;
    public static boolean isShowingAd = false;

    public long loadTime = 0;

    /**
     * Registers with both the activity callbacks and the process lifecycle; those registrations
     * keep the instance reachable.
     */
    public AppOpenManager(android.app.Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Makes no request while a fresh ad is already held.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    // A failed load leaves appOpenAd unchanged, so the next onStart tries to load
                    // again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {

                    }
                };
        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // 1 = portrait orientation
        AppOpenAd.load(this.application, "YOUR_APP_OPEN_AD_UNIT_ID", request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        // an ad is kept for at most 4 hours
        boolean wasLoadTimeLessThanNHoursAgo = new Date().getTime() - loadTime < 14400000L;
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // isShowingAd stops a second show while an ad is still on screen; with no usable ad, a
        // load is started instead.
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown ad is used up: drop it and fetch the next one.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            // Shown over whichever activity was last started or resumed.
            appOpenAd.show(currentActivity);
        } else
            loadAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Cleared when any activity is destroyed; the next started or resumed activity sets it again.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
