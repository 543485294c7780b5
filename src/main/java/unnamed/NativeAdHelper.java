package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galridor.shrilanka.Activity.SplashActivity;
import com.galridor.shrilanka.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads native ads with the unit "Google_native" and shows them in a frame, in a banner, regular
 * or large layout. The listener hears whether a load succeeded.
 */
public class NativeAdHelper {
    public Listener listener;

    public interface Listener {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad();
    }

    /**
     * The splash's preload: the loaded ad is kept for the next screens (a native ad fits either
     * size) and shown in the splash's frame.
     */
    public void loadAd(Activity activity, View frame) {
        load(activity, ad -> {
            SplashActivity.nativeAd = ad;
            NetworkUtils.cachedNativeAd = ad;
            NetworkUtils.cachedLargeNativeAd = ad;
            showNativeAd(ad, (ViewGroup) frame, activity);
        });
    }

    /** Shows the preloaded ad in the frame if it has arrived; otherwise loadAd shows it on arrival. */
    public void showAd(Activity activity, View frame) {
        if (NetworkUtils.cachedNativeAd != null) {
            showNativeAd(NetworkUtils.cachedNativeAd, (ViewGroup) frame, activity);
        }
    }

    /** Loads an ad into the container in the banner layout; "1" is the only style. */
    public void loadNativeAd(Activity activity, ViewGroup container, String style) {
        load(activity, ad -> show(ad, container, R.layout.z_admob_native_banner_layout_1, activity));
    }

    public void showNativeAd(NativeAd ad, ViewGroup frame, Activity activity) {
        show(ad, frame, R.layout.z_admob_native_layout_1, activity);
    }

    public void showLargeNativeAd(NativeAd ad, ViewGroup frame, Activity activity) {
        show(ad, frame, R.layout.z_admob_native_large_layout_1, activity);
    }

    public void populateNativeAd(NativeAd ad, NativeAdView adView, String style, Activity activity) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
    }

    /** Puts the ad, in the given layout, in place of what the frame held. */
    private void show(NativeAd ad, ViewGroup frame, int layout, Activity activity) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, frame, false);
        populateNativeAd(ad, adView, "1", activity);
        frame.removeAllViews();
        frame.addView(adView);
    }

    /** Loads one ad: onLoaded gets it, then the listener hears of it (or of the failure). */
    void load(Activity activity, NativeAd.OnNativeAdLoadedListener onLoaded) {
        NativeAdLoadedHandler report = new NativeAdLoadedHandler(this, activity);
        new AdLoader.Builder(activity, RemoteConfig.getString("Google_native", ""))
                .forNativeAd(ad -> {
                    onLoaded.onNativeAdLoaded(ad);
                    report.onNativeAdLoaded(ad);
                })
                .withAdListener(new NativeAdEventListener(this, activity))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
