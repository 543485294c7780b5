// Stand-in for the native ad of Google Mobile Ads (not served by a registry): a loaded ad with
// fixed text assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A native test ad.";
    }

    public String getCallToAction() {
        return "Open";
    }
}
