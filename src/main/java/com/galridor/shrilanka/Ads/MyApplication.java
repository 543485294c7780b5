package com.galridor.shrilanka.Ads;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppContextProvider;

/**
 * The application. It observes the process lifecycle through MyApplication_LifecycleAdapter, so
 * onMoveToForeground runs each time the app comes to the foreground and shows the app-open ad that
 * initAds set up.
 */
public class MyApplication extends Application implements LifecycleObserver {
    public static MyApplication instance;
    public AppOpenManager appOpenManager;

    public interface AdFinishListener {
        void onFinish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextProvider.context = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void initAds() {
        appOpenManager = new AppOpenManager(this);
    }

    public void onMoveToForeground() {
        if (appOpenManager != null) {
            appOpenManager.showAdIfAvailable();
        }
    }
}
