package unnamed;

import com.galridor.shrilanka.Activity.SplashActivity;
import com.galridor.shrilanka.Activity.WebListActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hears the native ad that WebListActivity loads when none was preloaded: a loaded ad is kept for
 * the next list screen, a failed load is tried once more through reloadNativeAd.
 */
public class WebListNativeAdCallback implements NativeAdHelper.Listener {
    public final WebListActivity activity;

    public WebListNativeAdCallback(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        SplashActivity.nativeAd = ad;
    }

    @Override
    public void onAdFailedToLoad() {
        WebListActivity.reloadNativeAd(activity);
    }
}
