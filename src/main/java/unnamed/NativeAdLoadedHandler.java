/*
 * Native-ad load callback that forwards the ad to NativeAdHelper's listener; NativeAdHelper.load
 * calls it after the caller's own onLoaded.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Tells the helper's listener that a native ad has loaded.
 */
public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHelper helper;

    public NativeAdLoadedHandler(NativeAdHelper helper, Activity activity) {
        this.helper = helper;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The listener is read at delivery time, so one set or cleared after the load started
        // decides who hears it.
        if (helper.listener != null) {
            helper.listener.onAdLoaded(ad);
        }
    }
}
