package com.galridor.shrilanka.Ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import unnamed.AdItem;
import unnamed.RemoteConfig;

/**
 * The app's interstitial ads: four slots (main, alt, and the extra and extra fallback ads that
 * follow the main or alt one when "open_inter" is "1"), each loaded with the unit id that the
 * splash stored, and the close listener that fires once the ads shown for a screen are over.
 */
public class Admob_Full_AD_New {
    private static Admob_Full_AD_New instance;

    /** The house ads, parsed by QurekaAd_Activity. */
    public static ArrayList<AdItem> adList = new ArrayList<>();

    public InterstitialAd mainInterstitial;
    public InterstitialAd altInterstitial;
    public InterstitialAd extraInterstitial;
    public InterstitialAd extraFallbackInterstitial;
    public CloseListener closeListener;

    public interface CloseListener {
        void onClose();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }

    public interface AdFinishedCallback {
        void onAdFinished();
    }

    public static synchronized Admob_Full_AD_New getInstance() {
        if (instance == null) {
            instance = new Admob_Full_AD_New();
        }
        return instance;
    }

    /** Loads the main slot, and the two chained slots when "open_inter" is "1". */
    public void loadFullAd(Activity activity) {
        loadMainInterstitial(activity);
        if (RemoteConfig.getString("open_inter", "0").equals("1")) {
            loadExtraInterstitial(activity);
            loadExtraFallbackInterstitial(activity);
        }
    }

    public void showFullAd(Activity activity) {
        if (mainInterstitial != null) {
            mainInterstitial.show(activity);
        }
    }

    public void loadFullAd2(Activity activity) {
        loadAltInterstitial(activity);
    }

    public void showFullAd2(Activity activity) {
        if (altInterstitial != null) {
            altInterstitial.show(activity);
        }
    }

    /**
     * Shows the main ad, or else the alt ad, and calls the listener once the ads are over; with
     * neither loaded it calls the listener at once.
     */
    public void showFullAd(Activity activity, AdCloseListener listener) {
        InterstitialAd ad = mainInterstitial != null ? mainInterstitial : altInterstitial;
        if (ad == null) {
            listener.onAdClosed();
            return;
        }
        closeListener = listener::onAdClosed;
        ad.show(activity);
    }

    public void showInterstitialAd(Activity activity, AdFinishedCallback callback) {
        showFullAd(activity, callback::onAdFinished);
    }

    public void loadMainInterstitial(Activity activity) {
        load(activity, "google_app_full", new MainLoadCallback(this, activity));
    }

    public void loadAltInterstitial(Activity activity) {
        load(activity, "google_app_full2", new AltLoadCallback(this, activity));
    }

    public void loadExtraInterstitial(Activity activity) {
        load(activity, "google_app_full3", new ExtraLoadCallback(this, activity));
    }

    public void loadExtraFallbackInterstitial(Activity activity) {
        load(activity, "google_app_full_splash", new ExtraFallbackLoadCallback(this, activity));
    }

    private static void load(Activity activity, String unitKey, InterstitialAdLoadCallback callback) {
        InterstitialAd.load(activity, RemoteConfig.getString(unitKey, ""), new AdRequest.Builder().build(), callback);
    }

    /**
     * A slot's load callback: the ads object and the activity its show callback works with. A
     * failed load leaves the slot empty.
     */
    public abstract static class SlotLoadCallback extends InterstitialAdLoadCallback {
        public final Admob_Full_AD_New outer;
        public final Activity context;

        SlotLoadCallback(Admob_Full_AD_New outer, Activity context) {
            this.outer = outer;
            this.context = context;
        }
    }

    /** Fills the main slot and attaches InterstitialCloseCallback. */
    public static class MainLoadCallback extends SlotLoadCallback {
        public MainLoadCallback(Admob_Full_AD_New outer, Activity context) {
            super(outer, context);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.mainInterstitial = ad;
            ad.setFullScreenContentCallback(new InterstitialCloseCallback(this));
        }
    }

    /** Fills the alt slot and attaches AltInterstitialCloseCallback. */
    public static class AltLoadCallback extends SlotLoadCallback {
        public AltLoadCallback(Admob_Full_AD_New outer, Activity context) {
            super(outer, context);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.altInterstitial = ad;
            ad.setFullScreenContentCallback(new AltInterstitialCloseCallback(this));
        }
    }

    /** Fills the extra slot and attaches InterstitialReloadCallback. */
    public static class ExtraLoadCallback extends SlotLoadCallback {
        public ExtraLoadCallback(Admob_Full_AD_New outer, Activity context) {
            super(outer, context);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.extraInterstitial = ad;
            ad.setFullScreenContentCallback(new InterstitialReloadCallback(this));
        }
    }

    /** Fills the extra fallback slot and attaches FallbackInterstitialReloadCallback. */
    public static class ExtraFallbackLoadCallback extends SlotLoadCallback {
        public ExtraFallbackLoadCallback(Admob_Full_AD_New outer, Activity context) {
            super(outer, context);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.extraFallbackInterstitial = ad;
            ad.setFullScreenContentCallback(new FallbackInterstitialReloadCallback(this));
        }
    }
}
