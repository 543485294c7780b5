package unnamed;

import android.view.View;

import com.galridor.shrilanka.Activity.WebListActivity;

/**
 * Hears WebListActivity's second try at a native ad: a loaded ad is kept for the next list screen;
 * if this load fails too, the ad area is hidden.
 */
public class WebListReloadAdCallback extends WebListCachedAdCallback {

    public WebListReloadAdCallback(WebListActivity activity) {
        super(activity);
    }

    @Override
    public void onAdFailedToLoad() {
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
