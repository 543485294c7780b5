package com.galridor.shrilanka.Ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.function.Consumer;

import unnamed.RemoteConfig;

/**
 * The splash's app-open ad: made, it starts loading one ad with the unit "open_ad".
 */
public class NewAppOpenAD {
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;

    public NewAppOpenAD(Activity activity) {
        load(activity, "open_ad", ad -> appOpenAd = ad);
    }

    /** Loads one app-open ad with the unit id stored under unitKey and hands it over once loaded. */
    static void load(Context context, String unitKey, Consumer<AppOpenAd> loaded) {
        AppOpenAd.load(context, RemoteConfig.getString(unitKey, ""), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loaded.accept(ad);
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
