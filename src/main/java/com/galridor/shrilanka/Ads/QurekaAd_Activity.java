/*
 * Shows a full-screen house ad built from a remotely configured list. onCreate picks one of three
 * layouts at random. On first use it fills Admob_Full_AD_New.adList from the "respo" JSON, keeps
 * the entries whose format list includes Interstitial, and picks one at random. It then binds that
 * entry's texts and images, runs the layout's entrance animations and wires the click handlers. A
 * package name containing http sends taps to a web address from RemoteConfig; other values open
 * the store page for that package. closeAd finishes the screen and fires the shared close listener
 * that the interstitial callbacks leave for it.
 */
package com.galridor.shrilanka.Ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galridor.shrilanka.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdItem;
import unnamed.BaseActivity;
import unnamed.ImageLoader;
import unnamed.RemoteConfig;
import unnamed.RequestOptions;
import unnamed.SlideUpEndListener;
import unnamed.ZoomInEndListener;

public class QurekaAd_Activity extends BaseActivity {

    /**
     * The entry on show. It is set in onCreate before any handler is attached, and it is read
     * later by the delayed runnables and the click handlers.
     */
    public AdItem adItem;

    /**
     * 0, 1 or 2 from nextInt(3). It selects both the layout and the animation branch, and is then
     * advanced inside that branch.
     */
    public int layoutVariant;

    /**
     * Copied from adItem.packageName. It holds either a web address, detected by containing http,
     * or a store package id.
     */
    public String linkUrl;
    public LinearLayout closeButton;
    /**
     * Looked up in onCreate; ctaView always ends up pointing at callToActionText.
     */
    public TextView socialContextText, titleText, rateText, downloadText, callToActionText, ctaView;
    /**
     * Button text chosen from the link type and the layout.
     */
    public String ctaLabel;
    public RatingBar ratingBar;

    public LinearLayout playStoreLayout, userCountLayout;
    public ImageView mediaImage;

    /**
     * Starts the qu_fade_in animation on the view and sets it VISIBLE only when the animation
     * ends.
     */
    public void FadeIn(final View view) {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(QurekaAd_Activity.this, R.anim.qu_fade_in);
        view.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * Slides the view from five of its own heights below up to its place over duration ms. It
     * makes the view visible when the slide starts, and fill-after holds the end position.
     */
    public void slideUpIn(View view, int duration) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 5,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setFillEnabled(true);
        view.startAnimation(translateAnimation);
    }

    /**
     * Same as slideUpIn, but the slide starts only one and a half heights below.
     */
    public void slideUpShortIn(View view, int duration) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.5f,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setFillEnabled(true);
        view.startAnimation(translateAnimation);
    }

    /**
     * Back does nothing, so this code finishes the screen only through closeAd.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i = 0;
        // Pick one of the three ad layouts at random
        layoutVariant = new Random().nextInt(3);
        // Variant 0, 1 and 2 map to z_qureka_layout_1, _2 and _3.
        setContentView(layoutVariant == 2 ? R.layout.z_qureka_layout_3 : layoutVariant == 1 ? R.layout.z_qureka_layout_2 : layoutVariant == 0 ? R.layout.z_qureka_layout_1 : 0);
        // The list is parsed only while it is empty and is then cached on Admob_Full_AD_New for
        // later screens. If parsing yields no entries, the next launch parses again.
        if (Admob_Full_AD_New.getInstance().adList.size() == 0) {
            String respo = RemoteConfig.getString("respo", "");
            ArrayList<AdItem> arrayList = new ArrayList<>();
            try {
                // Expects an object with an Advertise_List array whose objects carry every key
                // read below, ad_id included. A JSON error on any entry stops the loop but keeps
                // the entries parsed before it. An unparseable respo leaves the list empty.
                JSONArray jArr = new JSONObject(respo).getJSONArray("Advertise_List");
                while (i < jArr.length()) {
                    JSONObject jsonObjectInner = jArr.getJSONObject(i);
                    AdItem item = new AdItem();
                    int ad_id = jsonObjectInner.getInt("ad_id");
                    item.name = jsonObjectInner.getString("app_name");
                    item.packageName = jsonObjectInner.getString("app_packageName");
                    item.logo = jsonObjectInner.getString("app_logo");
                    item.banner = jsonObjectInner.getString("app_banner");
                    item.description = jsonObjectInner.getString("app_shortDecription");
                    item.rating = jsonObjectInner.getString("app_rating");
                    item.download = jsonObjectInner.getString("app_download");
                    item.adFormat = jsonObjectInner.getString("app_AdFormat");
                    arrayList.add(item);
                    i++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Admob_Full_AD_New.adList = arrayList;
        }
        // Keep only the ads that are enabled for the interstitial format
        List<AdItem> interstitialAds = new ArrayList<>();
        if (Admob_Full_AD_New.adList.size() != 0) {
            for (int s = 0; s < Admob_Full_AD_New.adList.size(); s++) {
                // adFormat is split on commas and each piece is matched exactly. So
                // "Native,Interstitial" qualifies, but "Native, Interstitial", with a space, does
                // not.
                if (!Admob_Full_AD_New.adList.get(s).adFormat.isEmpty() && Arrays.asList(Admob_Full_AD_New.adList.get(s).adFormat.split(",")).contains("Interstitial")) {
                    interstitialAds.add(Admob_Full_AD_New.adList.get(s));
                }

            }
        }
        // The ad is picked uniformly among the filtered entries. Without one, the screen closes as
        // its close button does.
        if (interstitialAds.isEmpty()) {
            closeAd();
            return;
        }
        // index lies between 0 and size-1. With three matches it is 0, 1 or 2, and each pass of
        // the loop below stores that same entry.
        int index = new Random().nextInt(interstitialAds.size());
        if (interstitialAds.size() != 0) {
            for (int s = 0; s <= interstitialAds.size(); s++) {
                adItem = interstitialAds.get(index);
            }
        }


        mediaImage = findViewById(R.id.native_ad_media);
        titleText = findViewById(R.id.native_ad_title);
        socialContextText = findViewById(R.id.native_ad_social_context);
        rateText = findViewById(R.id.txt_rate);
        downloadText = findViewById(R.id.txt_download);
        callToActionText = findViewById(R.id.native_ad_call_to_action);
        closeButton = findViewById(R.id.adPersonalCloseBtn);
        userCountLayout = findViewById(R.id.userCount);
        playStoreLayout = findViewById(R.id.adPersonalLlPlayStore);
        ratingBar = findViewById(R.id.ad_stars);

        // The logo goes into the icon and the banner into the media view, both through the
        // ImageLoader chain with the default options.
        ImageLoader.get(this).retriever.get(this).load(this.adItem.logo).withOptions(RequestOptions.DEFAULT_OPTIONS).into(findViewById(R.id.native_ad_icon));

        ImageLoader.get(this).retriever.get(this).load(this.adItem.banner).withOptions(RequestOptions.DEFAULT_OPTIONS).into(this.mediaImage);

        this.titleText.setText(this.adItem.name);
        this.socialContextText.setText(this.adItem.description);
        rateText.setText(this.adItem.rating);
        // The rating string is shown as text and also parsed as a float for the stars, so it must
        // be numeric, such as "4.5".
        this.ratingBar.setRating(Float.parseFloat(this.adItem.rating));
        this.downloadText.setText(this.adItem.download);

        this.linkUrl = this.adItem.packageName;

        // A web link opens in the browser, anything else is treated as a Play Store package
        if (this.linkUrl.contains("http")) {
            // Web links hide the user count, this close button and the store block; package links
            // show all three.
            userCountLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            playStoreLayout.setVisibility(View.GONE);

            if (layoutVariant == 1) {
                ctaView = callToActionText;
                this.ctaLabel = "Play Game";
            } else {
                ctaView = callToActionText;
                this.ctaLabel = "Play Now";
            }
        } else {
            userCountLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            playStoreLayout.setVisibility(View.VISIBLE);

            if (layoutVariant == 1) {
                ctaView = callToActionText;
                this.ctaLabel = "Install";
            } else {
                ctaView = callToActionText;
                this.ctaLabel = "Download";
            }
        }
        // The label depends on both checks. Layout 1 shows Play Game for a web link or Install for
        // a package; the other two layouts show Play Now or Download.
        this.ctaView.setText(this.ctaLabel);

        if (layoutVariant == 2) {
            // Each branch advances layoutVariant by one modulo 3 (2 to 0, 1 to 2, 0 to 1). The
            // branch is already chosen, so this does not change which animations run here.
            layoutVariant = 0;
            // Third layout: llcus3 slides up over 2 s. After 1 s the remaining parts fade in, with
            // the text label shown for web links or the store block otherwise.
            slideUpShortIn(findViewById(R.id.llcus3), 2000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FadeIn(findViewById(R.id.llPersonalAd));
                    FadeIn(findViewById(R.id.main));
                    FadeIn(findViewById(R.id.aa));
                    // The runnable runs later, so it re-derives the link from adItem, which was
                    // set before the runnable was posted.
                    linkUrl = adItem.packageName;
                    if (linkUrl.contains("http")) {
                        FadeIn(findViewById(R.id.querkaText));
                    } else {
                        FadeIn(findViewById(R.id.adPersonalLlPlayStore));
                    }
                    FadeIn(findViewById(R.id.adPersonalLlCloseInstallBtns));

                }
            }, 1000);
        } else if (layoutVariant == 1) {
            layoutVariant++;
            final View icon = findViewById(R.id.native_ad_icon);
            // Second layout: the zoom-in is replaced at once by the slide below on the same icon,
            // because a view holds one animation at a time. The slide's events go to
            // ZoomInEndListener, built with this screen and the icon.
            Animation zoomInAnimation = AnimationUtils.loadAnimation(QurekaAd_Activity.this, R.anim.qu_zoom_in);
            zoomInAnimation.setFillAfter(true);
            icon.startAnimation(zoomInAnimation);


            TranslateAnimation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF, 0);
            slideAnimation.setDuration(2000);
            slideAnimation.setFillAfter(true);
            slideAnimation.setAnimationListener(new ZoomInEndListener(this, icon));
            slideAnimation.setFillEnabled(true);
            icon.startAnimation(slideAnimation);
            // The top card slides up at the same time, and the web label is shown or hidden
            // immediately. At 2.2 s, just after the 2 s slides end, the close and install buttons
            // fade in.
            slideUpShortIn(findViewById(R.id.cvTopAd), 2000);
            linkUrl = adItem.packageName;
            if (linkUrl.contains("http")) {
                findViewById(R.id.querkaText).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.querkaText).setVisibility(View.GONE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FadeIn(findViewById(R.id.aa));
                    FadeIn(findViewById(R.id.adPersonalLlCloseInstallBtnsCenter));
                }
            }, 2200);

        } else {
            layoutVariant++;
            final View icon = findViewById(R.id.native_ad_icon);
            // First layout: the icon drops in from two heights above over 1 s, with
            // SlideUpEndListener attached. After 0.8 s the other parts start sliding together,
            // with durations from 0.6 s to 1.6 s, so they settle one after another.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new SlideUpEndListener(this, icon));
            translateAnimation.setFillEnabled(true);
            icon.startAnimation(translateAnimation);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideUpIn(findViewById(R.id.native_ad_title), 600);
                    slideUpIn(findViewById(R.id.banner), 1000);
                    slideUpIn(findViewById(R.id.native_ad_social_context), 1200);


                    linkUrl = adItem.packageName;
                    if (linkUrl.contains("http")) {
                        slideUpIn(findViewById(R.id.querkaText), 900);
                    } else {
                        slideUpIn(findViewById(R.id.userCount), 800);
                        slideUpIn(findViewById(R.id.adPersonalLlPlayStore), 1400);
                    }


                    slideUpIn(findViewById(R.id.adPersonalLlCloseInstallBtns), 1600);
                }
            }, 800);
        }

        findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkUrl = adItem.packageName;
                if (linkUrl.contains("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("AD_QUREKA", ""))).setPackage("com.android.chrome"));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkUrl)));
                }
            }
        });

        findViewById(R.id.native_ad_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkUrl = adItem.packageName;
                if (linkUrl.contains("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("AD_QUREKA", ""))).setPackage("com.android.chrome"));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkUrl)));
                }
            }
        });
        findViewById(R.id.native_ad_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkUrl = adItem.packageName;
                if (linkUrl.contains("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("AD_QUREKA", ""))).setPackage("com.android.chrome"));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkUrl)));
                }
            }
        });
        // Both close views go through closeAd, the same path taken when no entry qualifies.
        findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();

            }
        });
    }

    // Closes the screen and notifies the pending close listener once
    private void closeAd() {
        // finish only schedules the close, so the listener runs before the screen is torn down.
        // Clearing the field afterwards means a second closeAd call finds no listener to fire.
        finish();
        Admob_Full_AD_New ads = Admob_Full_AD_New.getInstance();
        if (ads.closeListener != null) {
            ads.closeListener.onClose();
            ads.closeListener = null;
        }
    }
}
