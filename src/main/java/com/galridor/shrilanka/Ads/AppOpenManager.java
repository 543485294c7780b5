/*
 * Records the most recently resumed activity through the lifecycle callbacks it registers on
 * itself, starts loading an app-open ad as soon as it is made, and shows that ad only when
 * showAdIfAvailable is called.
 */
package com.galridor.shrilanka.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.AdShowState;

/**
 * Keeps one app-open ad (unit "open_ad2") loaded and shows it over the app's resumed activity when
 * the app comes to the foreground, unless a full-screen ad is on screen already.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd;

    public final Application application;
    public AppOpenAd appOpenAd;
    public Listener listener;
    public Activity currentActivity;

    public interface Listener {
        void onAdClosed();

        void onAdFailedToShow();

        void onAdShown();
    }

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering first lets onActivityResumed fill currentActivity; until an activity has
        // resumed, showAdIfAvailable does nothing.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // Loading is asynchronous: appOpenAd stays null until the load succeeds, and a failed load
        // leaves it null.
        NewAppOpenAD.load(application, "open_ad2", ad -> appOpenAd = ad);
    }

    public void showAdIfAvailable() {
        // The AdShowState.isShowing check keeps this ad from opening over an interstitial that is
        // already on screen.
        if (appOpenAd != null && currentActivity != null && !AdShowState.isShowing) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only resumes are tracked, so currentActivity keeps the last resumed activity even after
        // it pauses or stops.
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
