/*
 * Handles the full-screen events of the main interstitial owned by Admob_Full_AD_New. It updates
 * the shared AdShowState.isShowing flag, and on dismiss or failure it asks loadMainInterstitial
 * for a replacement. After a dismiss it may chain the extra or fallback interstitial, or open
 * QurekaAd_Activity, depending on RemoteConfig values. Otherwise it fires the pending
 * closeListener and clears it, so a later path cannot fire it again.
 */
package com.galridor.shrilanka.Ads;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.AdShowState;
import unnamed.RemoteConfig;

public class InterstitialCloseCallback extends FullScreenContentCallback {
    /**
     * The main load callback; its outer instance holds every ad slot and the listener, and its
     * context drives the loads and activity starts.
     */
    public final Admob_Full_AD_New.MainLoadCallback owner;

    public InterstitialCloseCallback(Admob_Full_AD_New.MainLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdShowState.isShowing = false;
        // Nulled before the reload request, so the slot holds no spent ad while the replacement
        // loads.
        this.owner.outer.mainInterstitial = null;
        this.owner.outer.loadMainInterstitial(this.owner.context);
        // Optionally chain another interstitial, or the house ad, after this one closes
        if (RemoteConfig.getString("open_inter", "0").equals("1")) {
            // In these two branches the listener stays set, so the chained ad's own dismiss
            // callback can fire it.
            if (this.owner.outer.extraInterstitial != null) {
                this.owner.outer.extraInterstitial.show(this.owner.context);
            } else if (this.owner.outer.extraFallbackInterstitial != null) {
                this.owner.outer.extraFallbackInterstitial.show(this.owner.context);
            } else if (RemoteConfig.getString("AD_QUREKA_Ad", "0").equals("0")) {
                if (this.owner.outer.closeListener != null) {
                    this.owner.outer.closeListener.onClose();
                    this.owner.outer.closeListener = null;
                }
            } else {
                // The house-ad screen fires and clears the listener in its closeAd.
                this.owner.context.startActivity(new Intent(this.owner.context, QurekaAd_Activity.class));
            }
        } else if (RemoteConfig.getBoolean("CLOSE_FROM", false)) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Read only when the 200 ms delay elapses, on the Handler's thread.
                    if (InterstitialCloseCallback.this.owner.outer.closeListener != null) {
                        InterstitialCloseCallback.this.owner.outer.closeListener.onClose();
                        InterstitialCloseCallback.this.owner.outer.closeListener = null;
                    }

                }
            }, 200L);
        } else {
            if (this.owner.outer.closeListener != null) {
                this.owner.outer.closeListener.onClose();
                this.owner.outer.closeListener = null;
            }

        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // On a failed show the listener fires immediately, with no chaining, and the slot is
        // reloaded without being nulled.
        if (this.owner.outer.closeListener != null) {
            this.owner.outer.closeListener.onClose();
            this.owner.outer.closeListener = null;
        }

        AdShowState.isShowing = false;
        this.owner.outer.loadMainInterstitial(this.owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdShowState.isShowing = true;
    }
}
