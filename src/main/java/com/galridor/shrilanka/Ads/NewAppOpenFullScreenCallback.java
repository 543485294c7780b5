package com.galridor.shrilanka.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AdShowState;

/**
 * Show callback for the splash's app-open ad: it keeps AdShowState.isShowing in step with the ad
 * and calls the listener once the ad is dismissed or fails to show.
 */
public class NewAppOpenFullScreenCallback extends FullScreenContentCallback {
    public final NewAppOpenAD openAd;
    public final MyApplication.AdFinishListener listener;

    public NewAppOpenFullScreenCallback(NewAppOpenAD openAd, MyApplication.AdFinishListener listener) {
        this.openAd = openAd;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openAd.appOpenAd = null;
        openAd.isShowingAd = false;
        AdShowState.isShowing = false;
        listener.onFinish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        openAd.isShowingAd = false;
        AdShowState.isShowing = false;
        listener.onFinish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdShowState.isShowing = true;
    }
}
