package unnamed;

import android.view.View;

import com.galridor.shrilanka.Activity.SplashActivity;
import com.galridor.shrilanka.Activity.WebListActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hears WebListActivity's second try at a native ad: a loaded ad is kept for the next list screen;
 * if this load fails too, the ad area is hidden.
 */
public class WebListReloadAdCallback implements NativeAdHelper.Listener {
    public final WebListActivity activity;

    public WebListReloadAdCallback(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        SplashActivity.nativeAd = ad;
    }

    @Override
    public void onAdFailedToLoad() {
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
