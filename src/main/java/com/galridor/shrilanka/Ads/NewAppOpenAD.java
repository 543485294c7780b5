package com.galridor.shrilanka.Ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.RemoteConfig;

/**
 * The splash's app-open ad: made, it starts loading one ad with the unit "open_ad".
 */
public class NewAppOpenAD {
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;

    public NewAppOpenAD(Activity activity) {
        AppOpenAd.load(activity, RemoteConfig.getString("open_ad", ""), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
