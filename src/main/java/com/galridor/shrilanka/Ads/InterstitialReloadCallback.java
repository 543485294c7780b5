/*
 * Tracks the extra interstitial that the main and alternate callbacks show first when chaining. It
 * keeps AdShowState.isShowing in step, and on dismiss or a failed show it empties the slot and
 * loads a new extra ad.
 */
package com.galridor.shrilanka.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AdShowState;

public class InterstitialReloadCallback extends FullScreenContentCallback {
    public final Admob_Full_AD_New.ExtraLoadCallback owner;

    public InterstitialReloadCallback(Admob_Full_AD_New.ExtraLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.outer.extraInterstitial = null;
        AdShowState.isShowing = false;
        this.owner.outer.loadExtraInterstitial(this.owner.context);
        // The close listener fires only on dismiss; after a failed show it stays pending.
        if (this.owner.outer.closeListener != null) {
            this.owner.outer.closeListener.onClose();
            this.owner.outer.closeListener = null;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdShowState.isShowing = false;
        this.owner.outer.extraInterstitial = null;
        this.owner.outer.loadExtraInterstitial(this.owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdShowState.isShowing = true;
    }
}
