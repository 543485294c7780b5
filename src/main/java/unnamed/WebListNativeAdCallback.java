package unnamed;

import com.galridor.shrilanka.Activity.WebListActivity;

/**
 * Hears the native ad that WebListActivity loads when none was preloaded: a loaded ad is kept for
 * the next list screen, a failed load is tried once more through reloadNativeAd.
 */
public class WebListNativeAdCallback extends WebListCachedAdCallback {

    public WebListNativeAdCallback(WebListActivity activity) {
        super(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        WebListActivity.reloadNativeAd(activity);
    }
}
