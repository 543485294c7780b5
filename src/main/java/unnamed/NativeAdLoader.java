package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Loads a native ad straight into a frame, in the regular, large or banner layout.
 */
public class NativeAdLoader {
    private final NativeAdHelper helper = new NativeAdHelper();

    public void loadNativeAd(Activity activity, ViewGroup frame) {
        helper.load(activity, ad -> helper.showNativeAd(ad, frame, activity));
    }

    public void loadLargeNativeAd(Activity activity, ViewGroup frame) {
        helper.load(activity, ad -> helper.showLargeNativeAd(ad, frame, activity));
    }

    public void loadBannerAd(Activity activity, ViewGroup frame) {
        helper.loadNativeAd(activity, frame, "1");
    }
}
