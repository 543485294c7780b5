package unnamed;

import com.galridor.shrilanka.Activity.SplashActivity;
import com.galridor.shrilanka.Activity.WebListActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hears the fresh native ad that WebListActivity loads while it shows the preloaded one: the fresh
 * ad replaces the preloaded one for the next list screen. After a failure the shown ad stays.
 */
public class WebListCachedAdCallback implements NativeAdHelper.Listener {
    public final WebListActivity activity;

    public WebListCachedAdCallback(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        SplashActivity.nativeAd = ad;
    }

    @Override
    public void onAdFailedToLoad() {
    }
}
