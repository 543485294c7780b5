package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Tells the helper's listener that a native ad failed to load.
 */
public class NativeAdEventListener extends AdListener {
    public final NativeAdHelper helper;

    public NativeAdEventListener(NativeAdHelper helper, Activity activity) {
        this.helper = helper;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (helper.listener != null) {
            helper.listener.onAdFailedToLoad();
        }
    }
}
