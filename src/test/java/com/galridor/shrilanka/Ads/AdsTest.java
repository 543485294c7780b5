/*
 * Robolectric tests of the ad code: each starts a BaseActivity, resets the static ad singleton and
 * flags that would leak between tests, and sets a main interstitial unit. The tests drive loads
 * and shows, then run the main looper so posted callbacks fire, and check close-callback counts,
 * the chained extra interstitial, the app-open ad's foreground cycle, the native preload cache and
 * a loaded banner moving to another layout.
 */
package com.galridor.shrilanka.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galridor.shrilanka.R;
import com.github.mylibrary.Notification.Ads.Custom_Banner_Ad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AdShowState;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.NetworkUtils;
import unnamed.RemoteConfig;

/**
 * The interstitial chain, the app-open ad, the native preload, the banner cache and the house-ad
 * list, over the ad stand-ins and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One singleton is shared by every test, so setUp must clear its fields first.
     */
    private final Admob_Full_AD_New ads = Admob_Full_AD_New.getInstance();
    private ActivityController<BaseActivity> controller;
    private Activity activity;
    /**
     * Counts calls of the close callback; JUnit makes a new instance per test, so it starts at 0
     * each time.
     */
    private int closes;

    @Before
    public void setUp() {
        // Robolectric keeps static state between tests
        ads.mainInterstitial = ads.altInterstitial = ads.extraInterstitial = ads.extraFallbackInterstitial = null;
        ads.closeListener = null;
        AdShowState.isShowing = false;
        NetworkUtils.cachedNativeAd = null;
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        activity = controller.get();
        RemoteConfig.putString("google_app_full", "main-unit");
    }

    private void idle() {
        // Runs the tasks already due on the paused main looper; delayed posts wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dismissedMainAdChainsTheExtraAdThenClosesOnce() {
        // With open_inter "1" and an extra unit set, the dismissed main ad is expected to lead
        // into the extra ad.
        RemoteConfig.putString("open_inter", "1");
        RemoteConfig.putString("google_app_full3", "extra-unit");
        ads.loadFullAd(activity);
        idle();
        // Kept to check that, after the chain, a new extra ad has been loaded in its place.
        InterstitialAd extra = ads.extraInterstitial;
        ads.showFullAd(activity, () -> closes++);
        idle();
        // The close callback runs once for the whole chain, not once per ad.
        assertEquals(1, closes);
        assertNotSame(extra, ads.extraInterstitial);
    }

    @Test
    public void closeFromDelaysTheCloseListener() {
        // CLOSE_FROM is a boolean and RemoteConfig has no putBoolean, so it is written to the file
        // directly; commit makes it stored before the load.
        activity.getApplicationContext().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE).edit().putBoolean("CLOSE_FROM", true).commit();
        ads.loadFullAd(activity);
        idle();
        ads.showFullAd(activity, () -> closes++);
        idle();
        // Nothing yet: the close is posted with a delay, which idle does not run.
        assertEquals(0, closes);
        // Advancing looper time by 200 ms lets the delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, closes);
    }

    @Test
    public void failedShowClosesAtOnce() {
        ads.closeListener = () -> closes++;
        // The callback is called directly, with nothing loaded, to check that a failed show calls
        // closeListener at once with no looper step.
        new InterstitialCloseCallback(new Admob_Full_AD_New.MainLoadCallback(ads, activity)).onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(1, closes);
    }

    @Test
    public void showWithNothingLoadedCallsBackAtOnce() {
        // With no interstitial loaded, showFullAd calls back synchronously, so no idle comes
        // before the check.
        ads.showFullAd(activity, () -> closes++);
        assertEquals(1, closes);
    }

    @Test
    public void appOpenAdShowsOnForegroundAndFetchesTheNext() {
        RemoteConfig.putString("open_ad2", "open-unit");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.initAds();
        boolean[] showingWhenClosed = {false};
        app.appOpenManager.listener = new AppOpenManager.Listener() {
            @Override
            public void onAdClosed() {
                // Records the flag during the close, to check that it was still set then and
                // cleared afterwards.
                showingWhenClosed[0] = AdShowState.isShowing;
            }

            @Override
            public void onAdFailedToShow() {
            }

            @Override
            public void onAdShown() {
            }
        };
        // The first resume is expected to fetch an app-open ad; first keeps it for comparison.
        controller.pause().resume();
        idle();
        AppOpenAd first = app.appOpenManager.appOpenAd;
        // Stop then start brings the app back to the foreground, which is expected to show the ad,
        // close it and fetch the next.
        controller.pause().stop().start();
        idle();
        assertTrue(showingWhenClosed[0]);
        assertFalse(AdShowState.isShowing);
        assertNotNull(app.appOpenManager.appOpenAd);
        assertNotSame(first, app.appOpenManager.appOpenAd);
    }

    @Test
    public void nativeAdPreloadedAtTheSplashShowsFromCache() {
        RemoteConfig.putString("Google_native", "native-unit");
        // loadAd is expected to fill NetworkUtils.cachedNativeAd; its own frame is discarded and a
        // second helper shows the cached ad in a new frame.
        new NativeAdHelper().loadAd(activity, new FrameLayout(activity));
        idle();
        FrameLayout frame = new FrameLayout(activity);
        new NativeAdHelper().showNativeAd(NetworkUtils.cachedNativeAd, frame, activity);
        TextView headline = frame.findViewById(R.id.ad_headline);
        // A matching headline shows that populateNativeAd ran on the newly inflated layout.
        assertEquals(NetworkUtils.cachedNativeAd.getHeadline(), headline.getText().toString());
    }

    @Test
    public void loadedBannerMovesToTheNextScreen() {
        RemoteConfig.putString("google_app_banner", "banner-unit");
        LinearLayout first = new LinearLayout(activity);
        LinearLayout next = new LinearLayout(activity);
        // Loads into first; the loaded banner view is then expected to move, not be copied, into
        // next.
        new Custom_Banner_Ad().reload_admob_banner_Ad(activity, first);
        idle();
        new Custom_Banner_Ad().loadNativeAdFromCache(activity, next);
        // A view has one parent, so first must be empty once next holds it.
        assertEquals(0, first.getChildCount());
        // CheckAdCache is expected to return the very view that now sits in next.
        assertSame(new Custom_Banner_Ad().CheckAdCache(), next.getChildAt(0));
    }
}
