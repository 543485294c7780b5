/*
 * Builds AdViews with the unit stored under "google_app_banner" and puts them in a LinearLayout
 * container, keeping each banner in a static field once it has loaded so later screens can reuse
 * it. The standard and adaptive banners take the same path, load then place, and differ only in
 * their AdSize.
 */
package com.github.mylibrary.Notification.Ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.function.Consumer;

import unnamed.RemoteConfig;

/**
 * Places a standard or an adaptive banner (unit "google_app_banner") in a container. A banner that
 * has loaded is kept, one of each kind for the whole app, and moves to the next screen's container.
 */
public class Custom_Banner_Ad {
    /**
     * Static, so every instance shares it; it is set only by the load listener, so it stays null
     * until a first banner has loaded.
     */
    static AdView banner;
    static AdView adaptiveBanner;

    public AdView CheckAdCache() {
        return banner;
    }

    /**
     * Needs CheckAdCache to be non-null, since place calls getParent on the cached view.
     */
    public void loadNativeAdFromCache(Activity activity, LinearLayout container) {
        place(banner, container);
    }

    public void reload_admob_banner_Ad(Activity activity, LinearLayout container) {
        load(activity, container, AdSize.BANNER, ad -> banner = ad);
    }

    public AdView Adaptive_CheckAdCache() {
        return adaptiveBanner;
    }

    public void Adaptive_loadNativeAdFromCache(Activity activity, LinearLayout container) {
        place(adaptiveBanner, container);
    }

    public void reload_admob_adpative_banner_Ad(Activity activity, LinearLayout container) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts the screen width from pixels to dp, which the anchored adaptive size takes;
        // 1080 px at density 2.75 gives 392 dp, with 392.7 truncated.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        load(activity, container, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width), ad -> adaptiveBanner = ad);
    }

    private static void load(Activity activity, LinearLayout container, AdSize size, Consumer<AdView> keep) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(RemoteConfig.getString("google_app_banner", ""));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only a loaded view replaces the cache, so after a failed load the cache keeps
                // the earlier banner while the container shows the new, empty view.
                keep.accept(adView);
            }
        });
        // The view goes in before loadAd, so it sits in the container while the request runs and
        // the banner appears there when it arrives.
        place(adView, container);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static void place(AdView adView, LinearLayout container) {
        // A view can have only one parent, so adding it while it is still attached to a previous
        // screen's container would throw IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing the container first keeps exactly one banner in it, even when place runs twice
        // for the same view.
        container.removeAllViews();
        container.addView(adView);
    }
}
