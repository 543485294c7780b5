package com.galridor.shrilanka.Ads;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppContextProvider;

/**
 * The application. It observes the process lifecycle through MyApplication_LifecycleAdapter, so
 * onMoveToForeground runs each time the app comes to the foreground.
 */
public class MyApplication extends Application implements LifecycleObserver {
    public static MyApplication instance;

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
    }

    public void onMoveToForeground() {
    }
}
