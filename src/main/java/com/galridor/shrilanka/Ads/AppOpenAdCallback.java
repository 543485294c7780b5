/*
 * Forwards the app-open ad's show, fail and dismiss events to AppOpenManager's optional listener.
 * It also keeps two flags in step: the shared AdShowState.isShowing and AppOpenManager's static
 * isShowingAd. On dismiss it drops the spent ad and calls fetchAd for a new one. A failed show
 * clears only the shared flag and fetches nothing.
 */
package com.galridor.shrilanka.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AdShowState;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    public AppOpenAdCallback(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdClosed();
        }

        this.owner.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.owner.fetchAd();
        AdShowState.isShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdShowState.isShowing = false;
        if (this.owner.listener != null) {
            this.owner.listener.onAdFailedToShow();
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdShown();
        }

        AdShowState.isShowing = true;
        AppOpenManager.isShowingAd = true;
    }
}
