/*
 * Robolectric tests for the privacy gate and the splash screen. The gate tests check that the
 * start button needs the tick box, stores the accepted flag and forwards to FirstActivity, and
 * that a stored flag forwards at once. The splash tests cover the no-network dialog and its retry,
 * and a fetched ad config leading to FirstActivity after a delay. They also cover unreadable
 * configs and failed requests, which still lead to FirstActivity.
 */
package com.galridor.shrilanka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.galridor.shrilanka.R;
import com.galridor.shrilanka.Wait;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;


import unnamed.RemoteConfig;

/**
 * The privacy gate and the splash with its ad-config steps.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /**
     * Pops the next started intent from the shadow, so each call checks a different start. If
     * nothing was started, getNextStartedActivity returns null and getComponent throws.
     */
    private static void assertStarted(android.app.Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gateShowsItsControlsAndStartsOnlyWhenTicked() {
        Privacypolicy_Action gate = Robolectric.buildActivity(Privacypolicy_Action.class).setup().get();
        assertEquals(View.VISIBLE, gate.privacyCheck.getVisibility());
        assertEquals(View.GONE, gate.progressBar.getVisibility());

        // Without the tick, a tap only shows a toast and starts nothing.
        gate.startImage.performClick();
        assertEquals("Please accept the privacy policy", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(gate).getNextStartedActivity());

        ((CheckBox) gate.findViewById(R.id.mPrivacyCheck)).setChecked(true);
        gate.startImage.performClick();
        // This is the flag under key ABC that the next test writes to skip the gate.
        assertTrue(gate.prefsHelper.preferences.getBoolean("ABC", false));
        assertStarted(gate, FirstActivity.class);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void gateForwardsAtOnceOnceAccepted() {
        // commit writes synchronously, so onCreate already sees the flag when the activity is
        // built on the next line.
        new unnamed.PreferenceHelper(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("ABC", true).commit();
        Privacypolicy_Action gate = Robolectric.buildActivity(Privacypolicy_Action.class).setup().get();
        assertStarted(gate, FirstActivity.class);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void splashWithoutNetworkAsksAndRetries() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // Removes the active network so the splash sees no connection. The original info is kept
        // so it can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.action_settings).performClick();
        // The dialog's settings button opens the system wireless settings.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        dialog.findViewById(R.id.yes).performClick();
        // Retrying while still offline shows a new dialog rather than reusing the old one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network restored, a retry fetches the config. The test waits for text_response
        // and then checks that more than 100 characters arrived.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Wait.until(() -> !RemoteConfig.getString("text_response", "").isEmpty());
        assertTrue(RemoteConfig.getString("text_response", "").length() > 100);
    }

    @Test
    public void adConfigFromTheBackendIsAppliedThenHomeOpens() {
        // The splash's own IP lookup fails here, and the chain goes on without it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // google_app_full is filled from the fetched config before anything is started, and
        // FirstActivity opens only after the main looper is advanced five seconds.
        Wait.until(() -> !RemoteConfig.getString("google_app_full", "").isEmpty());
        assertEquals("unit-full-1", RemoteConfig.getString("google_app_full", ""));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Wait.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertStarted(splash, FirstActivity.class);
    }

    @Test
    public void configThatCannotBeReadOpensHomeAtOnce() throws Exception {
        // The activity is built without setup, so its lifecycle does not run and applyAdIds is
        // driven directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // A config holding only mediation is enough to send the splash straight home and finish
        // it.
        splash.applyAdIds(new JSONObject("{\"ad_ids\":{\"mediation\":\"0\"}}"));
        assertStarted(splash, FirstActivity.class);
        assertTrue(splash.isFinishing());

        JSONObject config = new JSONObject(Files.readString(Paths.get("../../stubs/backend/data/ad_ids/YOUR_APP_CODE.json")));
        // The full sample config with only back_ad_count blanked also sends the splash home.
        config.getJSONObject("ad_ids").put("back_ad_count", "");
        splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.applyAdIds(config);
        assertStarted(splash, FirstActivity.class);

        splash = Robolectric.buildActivity(SplashActivity.class).get();
        // A ResponseState status of 2 passed to decodeAndApplyConfig opens home as well.
        splash.decodeAndApplyConfig("{\"ResponseState\":{\"status\":\"2\"}}");
        assertStarted(splash, FirstActivity.class);
    }

    @Test
    public void splashWhoseRequestsAllFailOpensHome() throws Exception {
        // Binding and then closing a socket leaves a local port with nothing listening. Using that
        // port as the HTTPS proxy makes requests that use the system proxy fail to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Wait.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertStarted(splash, FirstActivity.class);
        } finally {
            // Cleared in finally so the dead proxy does not carry over into later tests in the
            // same JVM.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }
}
