/*
 * Lists newspapers fetched from the "/get_news_papers" endpoint, which is requested with the API
 * key stored in the "GCM" preferences. The response goes to WebListResponseListener, which
 * receives this activity. onCreate also fills one ad slot chosen by remote-config values: a cached
 * or fresh banner, or a native ad from the loader shared through SplashActivity. It also sets up
 * an optional promo image. The back button and the toolbar home button both show a full-screen ad
 * and finish when it closes. onPause and onResume toggle the "ad_check_resume" value.
 */
package com.galridor.shrilanka.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.shrilanka.Ads.Admob_Full_AD_New;
import com.github.mylibrary.Notification.Ads.Custom_Banner_Ad;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.ApiRequestQueue;
import unnamed.BaseActivity;
import unnamed.Constants;
import unnamed.ImageLoader;
import unnamed.NativeAdEventListener;
import unnamed.NativeAdHelper;
import unnamed.NativeAdLoadedHandler;
import unnamed.RemoteConfig;
import unnamed.RequestPriority;
import unnamed.NewsListAdapter;
import unnamed.WebListCachedAdCallback;
import unnamed.WebListNativeAdCallback;
import unnamed.WebListReloadAdCallback;
import unnamed.WebListResponseListener;

public class WebListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public ArrayList<Object> items = new ArrayList<>();
    public ProgressBar progressCircular;
    public String apiKey;

    public NewsListAdapter newsListAdapter;

    /**
     * Assigned only when onCreate takes the native-ad branch. In the banner branch it stays null.
     */
    public LinearLayout nativeAdLayout;
    public Toolbar toolBar;

    /**
     * Loads a fresh native ad of type "1" into the activity's ad slot through the loader shared by
     * SplashActivity, then sets WebListReloadAdCallback as that loader's listener. The method is
     * static and takes the activity explicitly.
     */
    public static void reloadNativeAd(WebListActivity activity) {
        NativeAdHelper nativeAdHelper = SplashActivity.listNativeAdLoader;
        nativeAdHelper.loadNativeAd(activity, activity.nativeAdLayout, "1");
        nativeAdHelper.listener = new WebListReloadAdCallback(activity);
    }

    /**
     * super.onBackPressed() is not called, so the screen closes only when the ad manager calls
     * onAdClosed, which runs finish().
     */
    @Override
    public void onBackPressed() {
        Admob_Full_AD_New.getInstance().showFullAd(WebListActivity.this,new Admob_Full_AD_New.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the value "0" hides the navigation bar with sticky immersive mode. The default "1",
        // or any other value, leaves the system bars as they are. This runs before setContentView.
        if(RemoteConfig.getValue("nav_bar", "1").equals("0")){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(com.galridor.shrilanka.R.layout.web_list_activity);


        SharedPreferences sharedPreferences = getSharedPreferences("GCM", MODE_PRIVATE);

        // A missing key yields an empty string, and that empty string is what the request sends in
        // the "Apikey" header.
        apiKey = sharedPreferences.getString("api_key","");

        toolBar = findViewById(com.galridor.shrilanka.R.id.tool_bar);
        setToolbar(toolBar);
        getActionBarCompat().setTitleText(getResources().getString(com.galridor.shrilanka.R.string.app_name));
        toolBar.setTitleTextColor(Color.BLACK);
        getActionBarCompat().setHomeAsUpEnabled(true);

        recyclerView = findViewById(com.galridor.shrilanka.R.id.recyclerView_webFragment);
        progressCircular= findViewById(com.galridor.shrilanka.R.id.progress_circular);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size, so it can skip a full layout pass on updates.
        recyclerView.setHasFixedSize(true);
        progressCircular.setVisibility(View.VISIBLE);

        //MOBILE API CALL
        String URL = Constants.URL_CALL("/get_news_papers");
        // The request is built with the API-key header, an app_code query parameter and medium
        // priority. The response type and listener are set on the request before it is queued, so
        // the result goes to WebListResponseListener.
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>(URL);
        requestBuilder.addHeader("Apikey", apiKey);
        requestBuilder.queryParams.put("app_code", "YOUR_APP_CODE");
        requestBuilder.priority = RequestPriority.MEDIUM;
        ApiRequest request = new ApiRequest<>(requestBuilder);
        WebListResponseListener responseListener = new WebListResponseListener(WebListActivity.this);
        request.responseType = 2;
        request.responseListener = responseListener;
        ApiRequestQueue.getInstance().addRequest(request);

        LinearLayout nativeAdContainer=findViewById(com.galridor.shrilanka.R.id.mNativeBannerAd);
        // With the default "0", a banner is shown: a regular one when "ad_banner_type" is "0",
        // otherwise an adaptive one. Each kind reuses a cached ad when one is present and requests
        // a new one otherwise.
        if (RemoteConfig.getValue("ad_banner_native", "0").equals("0")){
            Custom_Banner_Ad custom_banner_ad = new Custom_Banner_Ad();
            if (RemoteConfig.getValue("ad_banner_type", "0").equals("0")){
                if(custom_banner_ad.CheckAdCache() != null){
                    custom_banner_ad.loadNativeAdFromCache(this, nativeAdContainer);
                }else {
                    custom_banner_ad.reload_admob_banner_Ad(this,nativeAdContainer);
                }
            }else {
                if(custom_banner_ad.Adaptive_CheckAdCache() != null){
                    custom_banner_ad.Adaptive_loadNativeAdFromCache(this, nativeAdContainer);
                }else {
                    custom_banner_ad.reload_admob_adpative_banner_Ad(this,nativeAdContainer);
                }
            }
        }else {
            // This is the same view id as nativeAdContainer above. The field is what
            // reloadNativeAd later reads.
            nativeAdLayout = findViewById(com.galridor.shrilanka.R.id.mNativeBannerAd);
            // The mediation setting is read but does not change the flow
            RemoteConfig.getValue("Mediation", "0");
            // "native_size" values "1" and "2" (the default is "2") set the slot height to the
            // native_banner_1 dimension. Other values keep the height from the layout.
            if (RemoteConfig.getValue("native_size", "2").equals("1") || RemoteConfig.getValue("native_size", "2").equals("2")) {
                ViewGroup.LayoutParams params = nativeAdLayout.getLayoutParams();
                params.height = (int) getResources().getDimension(com.galridor.shrilanka.R.dimen.native_banner_1);
                nativeAdLayout.setLayoutParams(params);
            }
            NativeAdHelper nativeAdHelper = SplashActivity.listNativeAdLoader;
            NativeAd nativeAd=null;
            // Only "1" (the default) uses the ad that SplashActivity preloaded. Any other value
            // leaves nativeAd null and forces a fresh load.
            if (RemoteConfig.getValue("AD_NATIVE_PRE_LOAD", "1").equals("1")){
                nativeAd=SplashActivity.nativeAd;
            }
            if (nativeAd == null){
                nativeAdHelper.loadNativeAd(this, nativeAdLayout, "1");
                nativeAdHelper.listener = new WebListNativeAdCallback(this);
            }else {
                // The ad view is inflated without attaching it, filled from the preloaded ad, and
                // then swapped in after removeAllViews, so the slot holds exactly one ad view.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(com.galridor.shrilanka.R.layout.z_admob_native_banner_layout_1, nativeAdLayout, false);
                nativeAdHelper.populateNativeAd(nativeAd, adView, "1", this);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adView);
                // After the preloaded ad is shown, a new native ad is requested with the
                // "Google_native" unit id. Its load and event handlers get the shared helper and
                // this activity, and the helper's listener becomes WebListCachedAdCallback.
                AdLoader adLoader = new AdLoader.Builder(this, RemoteConfig.getValue("Google_native", ""))
                        .forNativeAd(new NativeAdLoadedHandler(nativeAdHelper, this))
                        .withAdListener(new NativeAdEventListener(nativeAdHelper, this))
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
                nativeAdHelper.listener = new WebListCachedAdCallback(this);
            }
        }


        // The promo image is hidden when "AD_QUREKA_Ad" is "0" (the default). Its drawable and
        // click listener are still set below even while it is hidden.
        ImageView qurekaAd = findViewById(com.galridor.shrilanka.R.id.qureka_ad);
        if (RemoteConfig.getValue("AD_QUREKA_Ad", "0").equals("0")) {
            qurekaAd.setVisibility(View.GONE);
        }

        ImageLoader.get(this).retriever.retrieve(WebListActivity.this)
                .load(getResources().getDrawable(com.galridor.shrilanka.R.drawable.qureka_button6))
                .into(qurekaAd);
        qurekaAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing when no "AD_QUREKA" URL is configured. setPackage limits
                // the view intent to the Chrome package.
                if (!RemoteConfig.getValue("AD_QUREKA", "").equals("")) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(RemoteConfig.getValue("AD_QUREKA", ""))).setPackage("com.android.chrome"));
                }
            }
        });
    }
    @Override
    public void onPause() {
        // "ad_check_resume" is "0" while paused and "1" while resumed. It is written before
        // super.onPause and after super.onResume.
        RemoteConfig.setValue("ad_check_resume","0");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        RemoteConfig.setValue("ad_check_resume","1");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it shows the same full-screen
            // ad before closing.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
