/*
 * Robolectric tests of the newspaper list, its news and static-ad rows, the in-app browser and the
 * full-screen house-ad screen. Ad state held in SplashActivity and in the ad singleton is cleared
 * before each test. openWithList first registers a push token and waits until an api_key is saved,
 * since the list loads only with that key. It then waits for the progress circle to hide.
 */
package com.galridor.shrilanka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galridor.shrilanka.Ads.Admob_Full_AD_New;
import com.galridor.shrilanka.Ads.QurekaAd_Activity;
import com.galridor.shrilanka.R;
import com.galridor.shrilanka.Wait;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdController;
import unnamed.Constants;
import unnamed.NewsListAdapter;
import unnamed.PreferenceHelper;
import unnamed.RemoteConfig;
import unnamed.StaticAdItem;

/**
 * The newspaper list, its items, the in-app browser and the house-ad screen, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebListActivityTest {
    private static final String LINK = "https://ads.newsportal.example/play";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Admob_Full_AD_New ads = Admob_Full_AD_New.getInstance();

    @Before
    public void resetSharedState() {
        // The preloaded native ad, the house-ad list, the close listener and the two interstitials
        // are static, so they would otherwise carry over between tests.
        SplashActivity.nativeAd = null;
        Admob_Full_AD_New.adList.clear();
        ads.closeListener = null;
        ads.mainInterstitial = ads.altInterstitial = null;
    }

    private WebListActivity open() {
        return Robolectric.buildActivity(WebListActivity.class).setup().get();
    }

    private WebListActivity openWithList() {
        // Registering a token saves an api_key in the GCM preferences, and the test waits for it
        // before opening the screen.
        Constants.registerToken(app, "web-list-token");
        Wait.until(() -> !app.getSharedPreferences("GCM", 0).getString("api_key", "").isEmpty());
        WebListActivity activity = open();
        // The circle hides on both success and error, so its going away marks the end of the
        // request either way.
        Wait.until(() -> activity.progressCircular.getVisibility() == View.GONE);
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listLoadsOnlyWithTheSavedApiKey() {
        // Without a saved key the request still ends, but no rows appear.
        WebListActivity refused = open();
        Wait.until(() -> refused.progressCircular.getVisibility() == View.GONE);
        assertEquals(0, refused.recyclerView.getChildCount());

        WebListActivity activity = openWithList();
        // With the key, three papers come back.
        assertEquals(3, activity.recyclerView.getChildCount());
        assertEquals("Morning Herald", text(activity.recyclerView.getChildAt(0), R.id.text_view_title));
    }

    @Test
    public void adAreaShowsABannerOrANativeAdAsConfigured() {
        LinearLayout banner = open().findViewById(R.id.mNativeBannerAd);
        // By default the ad area holds a banner AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Setting ad_banner_native to 1 switches the area to a native ad. It loads in the
        // background, so the test polls for it.
        RemoteConfig.putString("ad_banner_native", "1");
        RemoteConfig.putString("Google_native", "native-unit");
        WebListActivity activity = open();
        Wait.until(() -> activity.nativeAdLayout.getChildCount() > 0);
        assertTrue(activity.nativeAdLayout.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void houseAdImageOpensTheConfiguredLinkInChrome() {
        RemoteConfig.putString("AD_QUREKA_Ad", "1");
        RemoteConfig.putString("AD_QUREKA", LINK);
        WebListActivity activity = open();
        ImageView image = activity.findViewById(R.id.qureka_ad);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The house-ad image has a drawable and opens the configured link in a fixed browser
        // package.
        assertNotNull(image.getDrawable());
        image.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void upArrowShowsTheInterstitialThenFinishes() {
        RemoteConfig.putString("google_app_full", "main-unit");
        WebListActivity activity = open();
        ads.loadFullAd(activity);
        // Idling the main looper lets the interstitial load before the up arrow is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd shown = ads.mainInterstitial;
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The up arrow shows the ad first, so the screen is not finishing yet. After idling, the
        // ad closes, the activity finishes, and a new interstitial replaces the one that was
        // shown.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNotSame(shown, ads.mainInterstitial);
    }

    @Test
    public void tapOnANewsItemSavesItAndOpensTheBrowserAfterTheInterstitial() {
        WebListActivity activity = openWithList();
        // A tap saves the row's title and url in preferences and logs the click. After the
        // interstitial it opens CustomWebBrowser, so the test polls for the start.
        activity.recyclerView.getChildAt(0).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CustomWebBrowser.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PreferenceHelper prefs = new PreferenceHelper(app);
        assertEquals("Morning Herald", prefs.preferences.getString("title", ""));
        assertEquals("https://news.example.org/morning-herald", prefs.preferences.getString("url", ""));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("mCardView")));
    }

    @Test
    public void newsItemWithoutAUrlShowsTheInternetMessage() {
        WebListActivity activity = openWithList();
        // The third paper has no url, so tapping it only shows the internet toast and starts
        // nothing.
        activity.recyclerView.getChildAt(2).performClick();
        assertEquals(activity.getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void staticAdRowShowsTheConfiguredTextsAndOpensThePath() {
        RemoteConfig.putString("ad_static_ad_title", "Quiz Play");
        RemoteConfig.putString("ad_static_ad_path", LINK);
        WebListActivity activity = open();
        // Replaces the adapter with one holding a single StaticAdItem, whose row takes its title
        // and path from RemoteConfig.
        activity.recyclerView.setAdapter(new NewsListAdapter(activity, new ArrayList<>(Arrays.asList(new StaticAdItem()))));
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Quiz Play", text(row, R.id.ad_static_headline));
        assertEquals(activity.getString(R.string.ad_static_disc), text(row, R.id.ad_static_body));
        row.findViewById(R.id.rl_static_layout_11).performClick();
        assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void browserShowsTheSavedTitleAndUrl() {
        PreferenceHelper prefs = new PreferenceHelper(app);
        // commit is synchronous, so the browser reads both values in its onCreate.
        prefs.editor.putString("title", "City Times").putString("url", "https://news.example.org/city-times").commit();
        CustomWebBrowser browser = Robolectric.buildActivity(CustomWebBrowser.class).setup().get();
        assertEquals("City Times", browser.getTitle().toString());
        assertEquals("https://news.example.org/city-times", shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void houseAdScreenShowsAnInterstitialEntryAndFiresTheCloseListenerOnce() {
        RemoteConfig.putString("AD_QUREKA", LINK);
        // Fetches the house-ad list and waits until the answer is saved under respo.
        AdController.loadAd(app);
        Wait.until(() -> !RemoteConfig.getString("respo", "").isEmpty());
        // An array lets the lambda increment a count that the test reads afterwards.
        int[] closed = {0};
        ads.closeListener = () -> closed[0]++;
        QurekaAd_Activity activity = Robolectric.buildActivity(QurekaAd_Activity.class).setup().get();
        assertTrue(Arrays.asList("Daily Crossword", "Quiz Play").contains(activity.titleText.getText().toString()));

        activity.callToActionText.performClick();
        String link = activity.adItem.packageName;
        // A link containing http opens as it is. Any other value is treated as a package name and
        // opens that app's store details page.
        assertEquals(link.contains("http") ? LINK : "market://details?id=" + link,
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.ImgClose).performClick();
        // A second close tap still fires the close listener only once.
        activity.findViewById(R.id.ImgClose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, closed[0]);

        // With an empty ad list and no saved response, the screen finishes at once and still fires
        // the close listener.
        Admob_Full_AD_New.adList.clear();
        RemoteConfig.putString("respo", "");
        ads.closeListener = () -> closed[0]++;
        assertTrue(Robolectric.buildActivity(QurekaAd_Activity.class).setup().get().isFinishing());
        assertEquals(2, closed[0]);
    }
}
