/*
 * Robolectric tests of FirstActivity's home-screen jobs, each starting the activity through its
 * full lifecycle. They cover the one-time database copy, the VPN dialog, recommended apps and
 * their cache, footer links, the install dialog, push-token registration, the store-update
 * snackbar, home ads, and the back-press flow to the exit screen. A @Before step first clears the
 * static state and the system property that one test could otherwise leave for the next.
 */
package com.galridor.shrilanka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.shrilanka.Ads.Admob_Full_AD_New;
import com.galridor.shrilanka.R;
import com.galridor.shrilanka.Wait;
import com.galridor.shrilanka.exit.RecomendedAppsDialog;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppUpdateComponentHolder;
import unnamed.AdShowState;
import unnamed.RemoteConfig;

/**
 * The home screen's jobs, with FirstActivity started as the app starts it and the backend
 * stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Before
    public void reset() {
        // These holders are static and outlive each test's activity. The reset clears the update
        // component, all four interstitial slots and the close listener, the ad-showing flag, and
        // the snackbar manager's current and queued bars.
        AppUpdateComponentHolder.component = null;
        Admob_Full_AD_New ads = Admob_Full_AD_New.getInstance();
        ads.mainInterstitial = ads.altInterstitial = ads.extraInterstitial = ads.extraFallbackInterstitial = null;
        ads.closeListener = null;
        AdShowState.isShowing = false;
        SnackbarManager.getInstance().currentSnackbar = null;
        SnackbarManager.getInstance().nextSnackbar = null;
        // Only the store-update test sets this property, so clearing it here means later tests
        // start without it.
        System.clearProperty("play.store.versionCode");
    }

    private static FirstActivity start() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /**
     * View intents carry the opened link as their data, so this returns the link from the next
     * started intent.
     */
    private static String opened(FirstActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void databaseIsCopiedOnceAndNeverOverwritten() throws Exception {
        File db = new File("data/data/com.galridor.shrilanka/databases/gujdatabase.db");
        // Deleted first so the copy is tested from an empty state.
        db.delete();
        // A launch whose assets cannot be opened must leave no database file behind.
        Robolectric.buildActivity(WithoutAssets.class).setup();
        assertFalse(db.exists());
        start();
        // A normal launch copies the bundled database, which is 4096 bytes.
        assertEquals(4096, db.length());
        // Shrinking the file to one byte and launching again shows that a second launch keeps the
        // existing file.
        Files.write(db.toPath(), new byte[] {1});
        start();
        assertEquals(1, db.length());
    }

    /** A launch whose bundled database cannot be opened. */
    public static class WithoutAssets extends FirstActivity {
        @Override
        public AssetManager getAssets() {
            // A bare AssetManager with no asset paths added, so the bundled database cannot be
            // opened through it.
            return new AssetManager();
        }
    }

    @Test
    public void vpnShowsDialogWithIpDetailsThatItsButtonCloses() {
        // The address the dialog is expected to show, stored in RemoteConfig under city_ip.
        RemoteConfig.putString("city_ip", "203.0.113.7");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as a VPN transport, which is why the dialog is already showing
        // right after start.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        FirstActivity activity = start();
        assertTrue(activity.vpnDialog.isShowing());
        // The details panel becomes visible only later, so the test polls for it before reading
        // the city and IP texts.
        Wait.until(() -> activity.detailsLayout.getVisibility() == View.VISIBLE);
        assertEquals("Colombo", activity.cityText.getText().toString());
        assertEquals("203.0.113.7", activity.ipAddressText.getText().toString());
        // The dialog's button with id update closes it.
        activity.vpnDialog.findViewById(R.id.update).performClick();
        assertFalse(activity.vpnDialog.isShowing());
    }

    @Test
    public void recommendedAppsAreFetchedCachedAndReusedWhileFresh() {
        // With AD_EXIT_REC_APPS set to 1, the recommended-apps card appears.
        RemoteConfig.putString("AD_EXIT_REC_APPS", "1");
        FirstActivity activity = start();
        Wait.until(() -> activity.trendingCardView.getVisibility() == View.VISIBLE);
        // A fetch stores today's date under recommanded_date next to the cached rec_data.
        assertEquals(activity.getCurrentDate(), RemoteConfig.getString("recommanded_date", ""));
        RecyclerView list = activity.newUpdatesRecyclerView;
        // Two apps come back. Tapping the first opens its store details page.
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.crossword", opened(activity));

        // Edits the cached rec_data text in place. A second launch then shows the edited name, so
        // while the date matches the list comes from the cache and is not fetched again.
        RemoteConfig.putString("rec_data", RemoteConfig.getString("rec_data", "").replace("Daily Crossword", "Cached").replace("\"3.3\"", "\"3.3.1\""));
        View item = start().newUpdatesRecyclerView.getChildAt(0);
        assertEquals("Cached", ((TextView) item.findViewById(R.id.rec_app_name)).getText().toString());
    }

    @Test
    public void footerLinksOpenWhatTheyName() {
        // The contact address and store account that the contact and more-apps links read.
        RemoteConfig.putString("EMAIL", "support@galridor.example");
        RemoteConfig.putString("ACCOUNT", "Galridor");
        FirstActivity activity = start();
        // Both the web icon and the e-paper icon open WebListActivity.
        activity.webIcon.performClick();
        assertEquals("com.galridor.shrilanka.Activity.WebListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.ePaperIcon.performClick();
        assertEquals("com.galridor.shrilanka.Activity.WebListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.privacyPolicyText.performClick();
        // The privacy link shows a plain dialog, while the disclaimer is an AlertDialog whose
        // message is the Disclaimer string.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.disclaimerText.performClick();
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Disclaimer), shadowOf(disclaimer).getMessage().toString());
        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog closes after the positive button is tapped, and the test polls for this
        // rather than checking right away.
        Wait.until(() -> !disclaimer.isShowing());
        assertFalse(disclaimer.isShowing());
        activity.contactInfoText.performClick();
        // Contact opens a mailto link, more-apps opens a store search for the ACCOUNT publisher,
        // and rate opens the app's own store page.
        assertEquals("mailto:support@galridor.example", opened(activity));
        activity.moreAppsIcon.performClick();
        assertEquals("market://search?q=pub:Galridor", opened(activity));
        activity.rateAppIcon.performClick();
        assertEquals("market://details?id=com.galridor.shrilanka", opened(activity));
        activity.shareAppIcon.performClick();
        // Share sends an ACTION_SEND whose text ends with the app's package id query.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.galridor.shrilanka"));
    }

    @Test
    public void installDialogOpensTheConfiguredPath() {
        // With status 1 and a path, the home screen shows the install dialog, and its button opens
        // that path as the intent data.
        RemoteConfig.putString("status", "1");
        RemoteConfig.putString("path", "market://details?id=com.example.next");
        FirstActivity activity = start();
        assertTrue(activity.installDialog.isShowing());
        activity.installDialog.findViewById(R.id.update).performClick();
        assertEquals("market://details?id=com.example.next", opened(activity));
    }

    @Test
    public void pushTokenIsSavedAndRegisteredForAnApiKey() {
        FirstActivity activity = start();
        // Registration runs in the background. The test waits until an api_key is saved, then
        // checks that the stored device_token is 36 characters long.
        Wait.until(() -> !activity.preferences.getString("api_key", "").isEmpty());
        assertFalse(activity.preferences.getString("api_key", "").isEmpty());
        assertEquals(36, activity.preferences.getString("device_token", "").length());
    }

    @Test
    public void storeUpdateShowsSnackbarWhoseInstallCompletesIt() {
        // With play.store.versionCode set, the launch finds an update and adds a snackbar as the
        // content view's second child.
        System.setProperty("play.store.versionCode", "1000");
        FirstActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        Wait.until(() -> content.getChildCount() == 2);
        // The snackbar's content layout is nested inside its own wrapper view, hence the extra
        // getChildAt(0).
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals("New app is ready!", bar.getMessageView().getText().toString());
        // Tapping the action removes the snackbar and leaves no update listener registered on the
        // manager.
        bar.getActionView().performClick();
        assertEquals(1, content.getChildCount());
        assertTrue(activity.appUpdateManager.listeners.isEmpty());
    }

    @Test
    public void homeAdsFillTheFramesAndHouseAdsOpen() {
        // Native and banner unit ids, plus the house-ad switch and link, all read by the home
        // screen on start.
        RemoteConfig.putString("Google_native", "native-unit");
        RemoteConfig.putString("google_app_banner", "banner-unit");
        RemoteConfig.putString("AD_QUREKA_Ad", "1");
        RemoteConfig.putString("AD_QUREKA", "https://ads.newsportal.example/play");
        FirstActivity activity = start();
        // Ad data arrives in the background and is stamped with today's date under ad_date.
        Wait.until(() -> !RemoteConfig.getString("ad_data", "").isEmpty());
        assertEquals(activity.getCurrentDate(), RemoteConfig.getString("ad_date", ""));
        ViewGroup frame = activity.findViewById(R.id.Admob_Native_Frame_two);
        // Once a native ad fills the frame, its height is set to the native_11 dimension.
        assertEquals((int) activity.getResources().getDimension(R.dimen.native_11), frame.getLayoutParams().height);
        assertTrue(frame.findViewById(R.id.ad_headline) != null);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.mNativeBannerAd)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_qureka_ad).getVisibility());
        activity.findViewById(R.id.img_qureka1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The house-ad image opens the configured link in a fixed browser package.
        assertEquals("com.android.chrome", play.getPackage());
        assertEquals("https://ads.newsportal.example/play", play.getDataString());
    }

    @Test
    public void backLogsShowsTheInterstitialThenTheExitScreen() {
        // Only the main unit id is set, so the main interstitial is the one that loads and shows.
        RemoteConfig.putString("google_app_full", "main-unit");
        FirstActivity activity = start();
        Admob_Full_AD_New.getInstance().loadMainInterstitial(activity);
        // Waits for both the rec_data fetch and the loaded main interstitial before pressing back.
        Wait.until(() -> !RemoteConfig.getString("rec_data", "").isEmpty() && Admob_Full_AD_New.getInstance().mainInterstitial != null);
        activity.onBackPressed();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The back press is logged under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("onBackPressed")));
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecomendedAppsDialog.class.getName(), exit.getComponent().getClassName());
        RecomendedAppsDialog screen = Robolectric.buildActivity(RecomendedAppsDialog.class, exit).setup().get();
        // The exit screen lists four apps, and its exit button finishes it.
        assertEquals(4, ((ViewGroup) screen.findViewById(R.id.recycler_view_exit_apps)).getChildCount());
        screen.findViewById(R.id.btn_exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
