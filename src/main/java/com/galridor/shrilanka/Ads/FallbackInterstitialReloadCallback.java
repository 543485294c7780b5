/*
 * Tracks the extra fallback interstitial that the main and alternate close callbacks can chain to.
 * It keeps AdShowState.isShowing in step, and on dismiss or on a failed show it empties the slot
 * and requests a new ad.
 */
package com.galridor.shrilanka.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AdShowState;

public class FallbackInterstitialReloadCallback extends FullScreenContentCallback {
    public final Admob_Full_AD_New.ExtraFallbackLoadCallback owner;

    public FallbackInterstitialReloadCallback(Admob_Full_AD_New.ExtraFallbackLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdShowState.isShowing = false;
        this.owner.outer.extraFallbackInterstitial = null;
        this.owner.outer.loadExtraFallbackInterstitial(this.owner.context);
        // Only a dismiss fires the pending close listener, which ends a chain started by the main
        // or alternate callback; a failed show leaves the listener waiting.
        if (this.owner.outer.closeListener != null) {
            this.owner.outer.closeListener.onClose();
            this.owner.outer.closeListener = null;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdShowState.isShowing = false;
        this.owner.outer.extraFallbackInterstitial = null;
        this.owner.outer.loadExtraFallbackInterstitial(this.owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdShowState.isShowing = true;
    }
}
