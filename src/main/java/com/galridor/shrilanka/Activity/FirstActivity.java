/*
 * Runs the app's home screen. On creation it copies a bundled database file out of the assets if
 * it is absent, wires the promo, ad and menu views, checks for a VPN and queues an IP lookup,
 * restores or fetches the recommended-apps list, and starts an in-app update check.
 * Recommended-app and ad data are cached in RemoteConfig together with a dd-MMM-yyyy date, and
 * isDateBefore decides when a cached copy is from an earlier day and must be fetched again. The
 * update listener offers an Install snackbar once a download finishes, and onResume repeats the
 * native-ad load and the update check.
 */
package com.galridor.shrilanka.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.galridor.shrilanka.Ads.Admob_Full_AD_New;
import com.galridor.shrilanka.R;
import com.galridor.shrilanka.exit.RecomendedAppsDialog;
import com.github.mylibrary.Notification.Ads.Custom_Banner_Ad;
import com.github.mylibrary.Notification.Push.FCMActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiError;
import unnamed.ApiRequest;
import unnamed.AdController;
import unnamed.AppUpdateComponentHolder;
import unnamed.AppContextWrapper;
import unnamed.AppUpdateComponent;
import unnamed.AppUpdateManager;
import unnamed.ContactInfoClickListener;
import unnamed.DisclaimerClickListener;
import unnamed.EPaperClickListener;
import unnamed.EventBundleFactory;
import unnamed.FirstActivityClickListener;
import unnamed.ImageLoader;
import unnamed.InstallDialogClickListener;
import unnamed.InstallStateListener;
import unnamed.IpErrorListener;
import unnamed.IpLookupClient;
import unnamed.IpRequest;
import unnamed.IpSuccessListener;
import unnamed.JsonResponseListener;
import unnamed.MainThreadExecutor;
import unnamed.MoreAppsClickListener;
import unnamed.NativeAdLoader;
import unnamed.NetworkManager;
import unnamed.NetworkUtils;
import unnamed.PrivacyPolicyClickListener;
import unnamed.Priority;
import unnamed.RateAppClickListener;
import unnamed.RecommendedApp;
import unnamed.RecommendedAppsAdapter;
import unnamed.RemoteConfig;
import unnamed.ResumeUpdateListener;
import unnamed.ShareAppClickListener;
import unnamed.SnackbarActionListener;
import unnamed.Task;
import unnamed.UpdateCheckSuccessListener;
import unnamed.UrlBuilder;
import unnamed.VpnDialogClickListener;
import unnamed.WebClickListener;

/**
 * Most view fields stay null until onCreate has called setContentView and findViewById, so methods
 * that touch them, such as parseRecommendedApps, loadNativeAd and showInstallSnackbar, must only
 * run after that point.
 */
public class FirstActivity extends FCMActivity {
   /**
    * The dialog is built in onCreate on every launch but shown only when the active network uses
    * VPN transport and vpn_detect is "1". Its text views are kept as public fields so code that
    * holds this activity can fill them.
    */
   public Dialog vpnDialog;
   public TextView cityText, stateText, countryText, zipcodeText, timeZoneText, ipAddressText;
   public ProgressBar progressCircular;
   public LinearLayout detailsLayout;
   /**
    * Dates are day, abbreviated English month and year, whatever the device's language. Every
    * date stored in RemoteConfig and later compared must use this same pattern, or isDateBefore
    * cannot parse it.
    */
   public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
   /**
    * This list is never cleared here. Each parseRecommendedApps call appends to it, so a second
    * parse on the same instance adds the same entries again before the lists are split by type.
    */
   public ArrayList<RecommendedApp> recommendedApps = new ArrayList<>();
   public int retryLimit = 100;
   public String databaseDir = "";
   /**
    * The same name is used for both the asset that is read and the target file in the databases
    * directory during the copy in onCreate.
    */
   public String dbName = "gujdatabase.db";
   public static final int UPDATE_REQUEST_CODE = 0;
   /**
    * The manager is created in onCreate. onResume calls it without a null check, so it relies on
    * onCreate having run first.
    */
   public AppUpdateManager appUpdateManager;
   public ImageView ePaperIcon;
   public Dialog installDialog;
   /**
    * These are the private "GCM" preferences. An empty api_key in them makes onCreate start a
    * token fetch.
    */
   public SharedPreferences preferences;
   public TextView privacyPolicyText, contactInfoText, disclaimerText;
   public ImageView moreAppsIcon, rateAppIcon, shareAppIcon, webIcon;
   public RelativeLayout coordinatorLayout;
   public ScrollView mainScrollView;
   public ProgressBar historyLoader;
   public RecyclerView newAppRecyclerView, newUpdatesRecyclerView, trendingAppRecyclerView, staticRecyclerView;
   public CardView trendingCardView, newUpdateCardView;
   /**
    * Holds the stored ad_date read in onCreate. That date decides whether a cached ad is reloaded.
    */
   public String last_ADShowDate;
   /**
    * Registered with appUpdateManager in onCreate. A DOWNLOADED state offers the Install snackbar.
    * An INSTALLED state unregisters this same listener, so later states are no longer delivered to
    * it.
    */
   public InstallStateListener listener = new InstallStateListener() {
      @Override
      public void onStateUpdate(Object obj) {
         InstallState state = (InstallState) obj;
         if (state.installStatus() == AppUpdateManager.DOWNLOADED) {
            showInstallSnackbar();
         } else if (state.installStatus() == AppUpdateManager.INSTALLED) {
            if (appUpdateManager != null) {
               // The field may be null if a state arrives before onCreate assigns it.
               appUpdateManager.unregisterListener(FirstActivity.this.listener);
            }
         }
      }
   };
   public FirebaseAnalytics mFirebaseAnalytics;

   /**
    * Formats the current moment with dateFormat, so the time of day is dropped. For example, the
    * fifth day of March becomes "05-Mar-" followed by the four-digit year. The same string is
    * stored as recommanded_date and is parsed back in isDateBefore, where it yields midnight of
    * today.
    */
   public final String getCurrentDate() {
      Calendar c = Calendar.getInstance();
      System.out.println("Current time => " + c.getTime());
      return dateFormat.format(c.getTime());
   }

   /**
    * Does nothing when offline, so any cached list is left as it is and the loader stays hidden.
    * When online, it shows the loader, builds a MEDIUM-priority request to the /recommended
    * endpoint with the app_code and android_id params, and queues it on the shared NetworkManager.
    */
   public final void fetchRecommendedApps() {
      if (NetworkUtils.isNetworkAvailable(FirstActivity.this)) {
         historyLoader.setVisibility(View.VISIBLE);
         String url = UrlBuilder.build("/recommended");
         ApiRequest.Builder builder = new ApiRequest.Builder<>(url);
         builder.params.put("app_code", "YOUR_APP_CODE");
         builder.params.put("android_id", "1234");
         builder.priority = Priority.MEDIUM;
         ApiRequest request = new ApiRequest<>(builder);

         // On success, the raw JSON and today's date are cached before parsing, so a later
         // onCreate on the same day parses the cache instead of fetching. On error, the date is
         // cleared, which forces a fetch on the next launch.
         JsonResponseListener callback = new JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject jSONObject) {
               historyLoader.setVisibility(View.GONE);
               RemoteConfig.putString("rec_data", jSONObject.toString());
               RemoteConfig.putString("recommanded_date", getCurrentDate());
               parseRecommendedApps(jSONObject);
            }

            @Override
            public void onError(ApiError volleyError) {
               RemoteConfig.putString("recommanded_date", "");
               historyLoader.setVisibility(View.GONE);
            }
         };
         // response is delivered as a JSON object
         request.responseType = 2;
         request.callback = callback;
         NetworkManager.getInstance().add(request);
      }
   }

   /**
    * Returns true only when strDate is a strictly earlier calendar day than today. Both dates pass
    * through dateFormat, so times never matter. For example, a stored "04-Mar" date checked on
    * "05-Mar" of the same year gives true, and a date equal to today gives false.
    */
   public final boolean isDateBefore(String strDate) {
      // The two dates stay null when parsing fails. Then compareTo throws, the catch below logs
      // the error, and the method returns false, so an unparseable stored date counts as current.
      Date strDate2 = null;
      Date currentDate = null;

      try {
         strDate2 = dateFormat.parse(strDate);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      try {
         currentDate = dateFormat.parse(getCurrentDate());
      } catch (ParseException e) {
         e.printStackTrace();
      }

      try {
         if (strDate2.compareTo(currentDate) < 0) {
            System.out.println("strCurrentDate is Greater than strDate");
            return true;
         }
      } catch (Exception e1) {
         e1.printStackTrace();
      }

      return false;
   }

   /**
    * Called from onCreate and again from every onResume, so on a fresh launch it runs twice. The
    * first block sizes the frame, and the second chooses which ad to put in it.
    */
   public final void loadNativeAd() {
      //Setting hight for custom native ad size ..
      if (RemoteConfig.getString("native_size", "2").equals("1")) {
         android.view.ViewGroup.LayoutParams params = findViewById(R.id.Admob_Native_Frame_two).getLayoutParams();
         params.height = (int) getResources().getDimension(R.dimen.native_16);
         findViewById(R.id.Admob_Native_Frame_two).setLayoutParams(params);
         if (RemoteConfig.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
            findViewById(R.id.Admob_Native_Frame_two).setBackground(getResources().getDrawable(R.drawable.z_ad_border));
         }

      } else if (RemoteConfig.getString("native_size", "2").equals("2")) {
         android.view.ViewGroup.LayoutParams params = findViewById(R.id.Admob_Native_Frame_two).getLayoutParams();
         params.height = (int) getResources().getDimension(R.dimen.native_11);
         findViewById(R.id.Admob_Native_Frame_two).setLayoutParams(params);
         if (RemoteConfig.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
            findViewById(R.id.Admob_Native_Frame_two).setBackground(getResources().getDrawable(R.drawable.z_ad_border));
         }

      }

      // Sizes "1" and "4" show the large native ad, and sizes "2" and "3" show the regular one.
      // Each reuses the ad cached in NetworkUtils when there is one and otherwise loads a fresh
      // one into the frame. Any other value loads nothing.
      if (RemoteConfig.getString("native_size", "2").equals("1")) {
         if (NetworkUtils.cachedLargeNativeAd == null) {
            new NativeAdLoader().loadLargeNativeAd(this, findViewById(R.id.Admob_Native_Frame_two));
         } else {
            SplashActivity.nativeAdLoader.showLargeNativeAd(NetworkUtils.cachedLargeNativeAd, findViewById(R.id.Admob_Native_Frame_two), this);
         }

      } else if (RemoteConfig.getString("native_size", "2").equals("2")) {
         if (NetworkUtils.cachedNativeAd == null) {
            new NativeAdLoader().loadNativeAd(this, findViewById(R.id.Admob_Native_Frame_two));
         } else {
            SplashActivity.nativeAdLoader.showNativeAd(NetworkUtils.cachedNativeAd, findViewById(R.id.Admob_Native_Frame_two), this);
         }
      } else if (RemoteConfig.getString("native_size", "2").equals("3")) {
         if (NetworkUtils.cachedNativeAd == null) {
            new NativeAdLoader().loadNativeAd(this, findViewById(R.id.Admob_Native_Frame_two));
         } else {
            SplashActivity.nativeAdLoader.showNativeAd(NetworkUtils.cachedNativeAd, findViewById(R.id.Admob_Native_Frame_two), this);
         }
      } else if (RemoteConfig.getString("native_size", "2").equals("4")) {
         if (NetworkUtils.cachedLargeNativeAd == null) {
            new NativeAdLoader().loadLargeNativeAd(this, findViewById(R.id.Admob_Native_Frame_two));
         } else {
            SplashActivity.nativeAdLoader.showLargeNativeAd(NetworkUtils.cachedLargeNativeAd, findViewById(R.id.Admob_Native_Frame_two), this);
         }
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent result) {
      super.onActivityResult(requestCode, resultCode, result);
   }

   /**
    * Builds an indefinite Snackbar by hand over coordinatorLayout. It finds a parent view,
    * inflates the content layout, sets the message and the Install action, and then queues the
    * snackbar with SnackbarManager.
    */
   public final void showInstallSnackbar() {
      int duration;

      View view = this.coordinatorLayout;
      ViewGroup viewGroup = null;
      // Walks upward from coordinatorLayout. The first CoordinatorLayout found wins, otherwise the
      // decor content FrameLayout is used. Any other FrameLayout passed on the way is kept as a
      // fallback, and each later one replaces it.
      do {
         if (view instanceof CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            viewGroup = (ViewGroup) view;
            break;
         } else if (view instanceof FrameLayout) {
            if (view.getId() == android.R.id.content) {
               // If we've hit the decor content view, then we didn't find a CoL in the
               // hierarchy, so use it.
               viewGroup = (ViewGroup) view;
               break;
            } else {
               // It's not the content view but we'll use it as our fallback
               viewGroup = (ViewGroup) view;
            }
         }

         if (view != null) {
            final ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
         } else {
            view = null;
         }
      } while (view != null);

      final Snackbar snackbar;
      // If coordinatorLayout is still null, the loop ends at once with no parent and this throws.
      // So a DOWNLOADED state must not reach the listener before onCreate has looked the view up.
      if (viewGroup == null) {
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      } else {
         LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
         TypedArray a = viewGroup.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
         int snackbarButtonStyleResId = a.getResourceId(0, -1);
         int snackbarTextViewStyleResId = a.getResourceId(1, -1);

         a.recycle();
         // The mtrl content layout is inflated only when both theme attributes resolve. If either
         // one is missing, the older design layout is used.
         boolean hasSnackbarStyleAttrs = (snackbarButtonStyleResId != -1) && (snackbarTextViewStyleResId != -1);
         final SnackbarContentLayout content = (SnackbarContentLayout)
                 inflater.inflate(
                         hasSnackbarStyleAttrs ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                         viewGroup,
                         false);
         snackbar = new Snackbar(viewGroup, content, content);
         TextView contentText = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
         contentText.setText("New app is ready!");

         // -2 is Snackbar.LENGTH_INDEFINITE, so the bar has no timeout. It stays until its action
         // is used or another snackbar replaces it.
         snackbar.duration = -2;
         final FirstActivityClickListener showInstallSnackbarClickListener = new FirstActivityClickListener(this);
         TextView tv = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
         if (TextUtils.isEmpty("Install")) {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
            snackbar.hasAction = false;
         } else {
            snackbar.hasAction = true;
            tv.setVisibility(View.VISIBLE);
            tv.setText("Install");
            tv.setOnClickListener(new SnackbarActionListener(snackbar, showInstallSnackbarClickListener));
         }

         ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(getResources().getColor(R.color.install_color));


         SnackbarManager manager = SnackbarManager.getInstance();
         duration = snackbar.getDuration();
         final SnackbarManager.Callback managerCallback = snackbar.managerCallback;
         // Every queue change below happens while holding manager.lock. If this snackbar is
         // already the current one, only its duration and timeout are refreshed and the method
         // returns without showing anything new.
         synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
               // Means that the callback is already in the queue. We'll just update the
               // duration
               SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
               record.duration = duration;

               // If this is the Snackbar currently being shown, call re-schedule it
               manager.handler.removeCallbacksAndMessages(record);
               manager.scheduleTimeoutLocked(manager.currentSnackbar);
               return;
            }

            // Otherwise the snackbar becomes the next record, and an existing record for it is
            // reused. It is shown at once when nothing is current or when the current one cannot
            // be cancelled. The 4 passed to cancel is the consecutive dismiss event, which tells
            // the current bar it is being replaced.
            if (manager.isNextSnackbarLocked(managerCallback)) {
               // We'll update the duration
               manager.nextSnackbar.duration = duration;
            } else {
               // Else, we need to create a new record and queue it
               manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
            }

            if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, 4)) {
               // If we currently don't have a snackbar, or we do but it's uninterruptible,
               // we show the new one
               manager.currentSnackbar = null;
               manager.showNextSnackbarLocked();
            }
         }

      }
   }

   /**
    * Starts a TokenFetchTask only when a network is available. Offline, it shows a toast and does
    * not retry here, but onCreate calls it again on the next launch for as long as api_key stays
    * empty.
    */
   public void fetchFcmToken() {
      if (isNetworkAvailable(getApplicationContext())) {
         new TokenFetchTask(this).execute();
      } else {
         Toast.makeText(getBaseContext(), "No Internet Available",
                 Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Called both with freshly fetched JSON and with the cached rec_data string. It expects an
    * object holding App_Version and a RecomendedApps array, and fills the new-updates and trending
    * lists from that array.
    */
   public final void parseRecommendedApps(JSONObject response) {
      JSONArray jsonArray;
      try {


         // If App_Version is missing, this throws. The outer catch then clears recommanded_date so
         // the next onCreate fetches again, and nothing below runs.
         RemoteConfig.putString("app_version", response.getString("App_Version").toString());

         historyLoader.setVisibility(View.GONE);
         try {
            jsonArray = response.getJSONArray("RecomendedApps");
            // An item missing any of the six fields throws, which ends the loop at that item.
            // Items read before it stay in the list, and the code after the loop still runs.
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject object = jsonArray.getJSONObject(i);
               RecommendedApp recommendedApp = new RecommendedApp();
               recommendedApp.name = object.getString("name");
               recommendedApp.icon = object.getString("icon");
               recommendedApp.icon2 = object.getString("icon2");
               recommendedApp.icon3 = object.getString("icon3");
               recommendedApp.link = object.getString("link");
               recommendedApp.type = object.getString("type");
               recommendedApps.add(recommendedApp);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }

         ArrayList<RecommendedApp> arrayListNewApps = new ArrayList<>();
         ArrayList<RecommendedApp> arrayListTrendingApps = new ArrayList<>();

         // Type "1" goes to the new-updates list and type "3" to the trending list. Items of any
         // other type are kept in recommendedApps but shown in neither list.
         for (int i = 0; i < recommendedApps.size(); i++) {
            if (recommendedApps.get(i).type.equals("1")) {
               arrayListNewApps.add(recommendedApps.get(i));
            } else if (recommendedApps.get(i).type.equals("3")) {
               arrayListTrendingApps.add(recommendedApps.get(i));
            }
         }
         // Each card is hidden when its list is empty. Otherwise it is shown only when
         // AD_EXIT_REC_APPS is "1", but its adapter is set in both cases.
         if (arrayListNewApps.isEmpty()) {
            newUpdateCardView.setVisibility(View.GONE);
         } else {

            if (RemoteConfig.getString("AD_EXIT_REC_APPS", "0").equals("1")) {
               newUpdateCardView.setVisibility(View.VISIBLE);
            } else {
               newUpdateCardView.setVisibility(View.GONE);
            }
            RecommendedAppsAdapter newAppsAdapter = new RecommendedAppsAdapter(FirstActivity.this,
                    arrayListNewApps, 2, "1");
            newUpdatesRecyclerView.setAdapter(newAppsAdapter);


         }

         if (arrayListTrendingApps.isEmpty()) {
            trendingCardView.setVisibility(View.GONE);
         } else {
            if (RemoteConfig.getString("AD_EXIT_REC_APPS", "0").equals("1")) {
               trendingCardView.setVisibility(View.VISIBLE);
            } else {
               trendingCardView.setVisibility(View.GONE);
            }
            RecommendedAppsAdapter trendingAppsAdapter = new RecommendedAppsAdapter(FirstActivity.this,
                    arrayListTrendingApps, 4, "2");
            trendingAppRecyclerView.setAdapter(trendingAppsAdapter);
         }


         // Both parses discard their results. An app_version that is not one number, such as
         // "3.3.1", is let pass.
         if (!RemoteConfig.getString("app_version", "3.3").isEmpty()) {
            try {
               Double.parseDouble(RemoteConfig.getString("app_version", "3.3"));
               Double.parseDouble("2.0");
            } catch (NumberFormatException ignore) {
            }
         }

      } catch (JSONException e) {
         RemoteConfig.putString("recommanded_date", "");
         e.printStackTrace();
      }

   }

   /**
    * Logs an onBackPressed analytics event and then shows the interstitial. RecomendedAppsDialog
    * opens from the ad's finish callback. super is not called, so this method itself never closes
    * the activity.
    */
   @Override
   public void onBackPressed() {

      String gaLabel = "onBackPressed";

      Bundle bundle = EventBundleFactory.createBundle(gaLabel, gaLabel);

      mFirebaseAnalytics.logEvent(gaLabel, bundle);
      Admob_Full_AD_New.getInstance().showInterstitialAd(this, new Admob_Full_AD_New.AdFinishedCallback() {
         @Override
         public void onAdFinished() {
            Intent intent=new Intent(FirstActivity.this,RecomendedAppsDialog.class);
            startActivity(intent);
         }
      });


   }

   /**
    * The order of steps matters. setContentView must come before every findViewById, the ad and
    * list helpers need the views assigned here, and appUpdateManager must exist before onResume
    * runs.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (RemoteConfig.getString("nav_bar","1").equals("0")){
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                 | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      setContentView(R.layout.first_activity);
      // The bundled database is copied into the app's databases directory only when no file exists
      // there. An existing file is never overwritten, so a changed asset is copied only after the
      // old file has been removed.
      databaseDir = "data/data/" + getPackageName() + "/databases";
      File sqldb = new File(databaseDir + "//" + dbName);

      // check dbPath dir is exist or not //
      File workingDirectory = new File(databaseDir);
      if (!workingDirectory.exists()) {
         workingDirectory.mkdir();
      }

      if (sqldb.exists()) {
         System.out.println("file already exist ,No need to Create");
      } else {
         try {
            sqldb.createNewFile();
            System.out.println("File Created successfully");
            AssetManager assetManager = getAssets();
            try (InputStream inputStream = assetManager.open(dbName);
                 OutputStream outputStream = new FileOutputStream(sqldb)) {

               // Copies in 16 KiB chunks until read reports no more bytes. The try-with-resources
               // block also closes both streams after the explicit close calls.
               byte[] buffer = new byte[1024 * 16];
               int length;
               while ((length = inputStream.read(buffer)) > 0) {
                  outputStream.write(buffer, 0, length);
               }
               System.out.println("File succesfully placed on sdcard");
               outputStream.flush();
               outputStream.close();
               inputStream.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
            // A failed copy leaves no file behind, so the next launch copies again.
            sqldb.delete();
         }

      }

      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

      LinearLayout qurekaAdLayout = findViewById(R.id.ll_qureka_ad);

      ImageView imgQureka1 = findViewById(R.id.img_qureka1);
      ImageView imgQureka2 = findViewById(R.id.img_qureka2);
      ImageView imgQureka3 = findViewById(R.id.img_qureka3);
      // The promo row is hidden when its flag has the default value "0". The three images are
      // still loaded and their click listeners still set.
      if (RemoteConfig.getString("AD_QUREKA_Ad", "0").equals("0")) {
         qurekaAdLayout.setVisibility(View.GONE);
      }


      ImageLoader.getInstance(FirstActivity.this).glideRequests
              .load(FirstActivity.this)
              .placeholder(getResources().getDrawable(R.drawable.qureka_button1))
              .into(imgQureka1);

      ImageLoader.getInstance(FirstActivity.this).glideRequests
              .load(FirstActivity.this)
              .placeholder(getResources().getDrawable(R.drawable.qureka_button3))
              .into(imgQureka2);

      ImageLoader.getInstance(FirstActivity.this).glideRequests
              .load(FirstActivity.this)
              .placeholder(getResources().getDrawable(R.drawable.qureka_button6))
              .into(imgQureka3);

      // Each promo image opens the promo URL from RemoteConfig through a view intent limited to a
      // single browser package. An empty URL makes the click do nothing.
      imgQureka1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (!RemoteConfig.getString("AD_QUREKA", "").equals("")) {
               Intent intent = new Intent(Intent.ACTION_VIEW,
                       Uri.parse(RemoteConfig.getString("AD_QUREKA", "")));
               intent.setPackage("com.android.chrome");
               startActivity(intent);
            }
         }
      });
      imgQureka2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (!RemoteConfig.getString("AD_QUREKA", "").equals("")) {
               Intent intent = new Intent(Intent.ACTION_VIEW,
                       Uri.parse(RemoteConfig.getString("AD_QUREKA", "")));
               intent.setPackage("com.android.chrome");
               startActivity(intent);
            }
         }
      });
      imgQureka3.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (!RemoteConfig.getString("AD_QUREKA", "").equals("")) {
               Intent intent = new Intent(Intent.ACTION_VIEW,
                       Uri.parse(RemoteConfig.getString("AD_QUREKA", "")));
               intent.setPackage("com.android.chrome");
               startActivity(intent);
            }
         }
      });

      ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
      boolean bIsVpn = false;
      // The active network can only be queried on API 23 and above. Older devices always keep
      // bIsVpn false, so the VPN dialog never appears on them.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Network network = cm.getActiveNetwork();
         NetworkCapabilities caps = cm.getNetworkCapabilities(network);
         bIsVpn = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
      }
      vpnDialog = new Dialog(this);
      vpnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Back and outside touches cannot close this dialog. The update button, wired to
      // VpnDialogClickListener below, is its only control in this code.
      vpnDialog.setCancelable(false);
      vpnDialog.setContentView(R.layout.dialog_vpn_connection);
      Window window = vpnDialog.getWindow();
      WindowManager.LayoutParams wlp = window.getAttributes();

      wlp.gravity = Gravity.CENTER;
      wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
      window.setAttributes(wlp);
      vpnDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      vpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      TextView okVPN = vpnDialog.findViewById(R.id.update);
      progressCircular = vpnDialog.findViewById(R.id.progress_circular);
      cityText = vpnDialog.findViewById(R.id.txtCityName);
      stateText = vpnDialog.findViewById(R.id.txtStateName);
      countryText = vpnDialog.findViewById(R.id.txtCountryName);
      ipAddressText = vpnDialog.findViewById(R.id.txtIpAdressName);
      timeZoneText = vpnDialog.findViewById(R.id.txtTimeZone);
      zipcodeText = vpnDialog.findViewById(R.id.txtZipcode);
      detailsLayout = vpnDialog.findViewById(R.id.details);

// Show loading
      progressCircular.setVisibility(View.VISIBLE);

// Build the URL for IP lookup
      String url = "https://pro.ip-api.com/json/" + RemoteConfig.getString("city_ip", "") + "?key=YOUR_IP_API_KEY";

      // The lookup is queued whatever the VPN result, so the details are requested even when the
      // dialog stays hidden. Both result listeners receive this activity.
      IpRequest request = new IpRequest(
              FirstActivity.this,  // Context
              Request.Method.GET,
              url,                 // URL
              new IpSuccessListener(FirstActivity.this),
              new IpErrorListener(FirstActivity.this)
      );

// Add the request to the queue using IpLookupClient
      IpLookupClient.getInstance(FirstActivity.this).add(request);

      okVPN.setOnClickListener(new VpnDialogClickListener(FirstActivity.this));

      //vpn detect
      if (bIsVpn && RemoteConfig.getString("vpn_detect", "1").equals("1")) {
         vpnDialog.show();
      }
      preferences = getSharedPreferences("GCM", MODE_PRIVATE);

      historyLoader = findViewById(R.id.progress_HistoryLoader);
      LinearLayout btnImgStart = findViewById(R.id.btnstart_Recomended);
      privacyPolicyText = findViewById(R.id.text_privacy_policy);
      contactInfoText = findViewById(R.id.text_contact_info);
      disclaimerText = findViewById(R.id.text_disclaimer);
      TextView TV_title = findViewById(R.id.text_title);

      moreAppsIcon = findViewById(R.id.img_moreapp);
      rateAppIcon = findViewById(R.id.img_rateapp);
      shareAppIcon = findViewById(R.id.img_shareapp);
      webIcon = findViewById(R.id.img_web);
      ePaperIcon = findViewById(R.id.img_e_paper);
      ImageView rssIcon = findViewById(R.id.img_rss);
      trendingCardView = findViewById(R.id.cardview_treading);
      newUpdateCardView = findViewById(R.id.cardview_new_update);
      TextView TV_Info_dev = findViewById(R.id.text_load);
      LinearLayout layout_ll = findViewById(R.id.hscrollContainer1);
      TextView TV_Info_changelog = findViewById(R.id.text_load1);
      ImageView img_header = findViewById(R.id.img_header);
      mainScrollView = findViewById(R.id.scrollView);
      ScrollView scrollView_change_log = findViewById(R.id.scrollViewBoard);
      // Starts the main content at its top edge.
      mainScrollView.fullScroll(ScrollView.FOCUS_UP);
      mainScrollView.scrollTo(0, 0);

      coordinatorLayout = findViewById(R.id.coordinatorLayout);

      trendingAppRecyclerView = findViewById(R.id.recycler_view_trading_app);

      newAppRecyclerView = findViewById(R.id.recycler_view_new);
      newAppRecyclerView.setHasFixedSize(true);
      newAppRecyclerView.setNestedScrollingEnabled(true);
      staticRecyclerView = findViewById(R.id.recycler_view_static);
      newUpdatesRecyclerView = findViewById(R.id.recycler_view_new_update_app);

      staticRecyclerView.setLayoutManager(new LinearLayoutManager(FirstActivity.this, RecyclerView.HORIZONTAL, false));
      newUpdatesRecyclerView.setLayoutManager(new LinearLayoutManager(FirstActivity.this, RecyclerView.HORIZONTAL, false));
      trendingAppRecyclerView.setLayoutManager(new LinearLayoutManager(FirstActivity.this, RecyclerView.HORIZONTAL, false));
      newAppRecyclerView.setLayoutManager(new LinearLayoutManager(FirstActivity.this, RecyclerView.VERTICAL, false));

      loadNativeAd();
      // With ad_banner_native "0", the default, the library banner is used. ad_banner_type "0"
      // picks the standard banner and any other value the adaptive one, and each is shown from
      // cache when a cached ad exists. Other ad_banner_native values load a native banner instead,
      // resizing its frame first only for native_size "1" or "2".
      if (RemoteConfig.getString("ad_banner_native", "0").equals("0")) {
         LinearLayout MNativeAd = findViewById(R.id.mNativeBannerAd);
         Custom_Banner_Ad custom_banner_ad = new Custom_Banner_Ad();
         if (RemoteConfig.getString("ad_banner_type", "0").equals("0")) {
            if (custom_banner_ad.CheckAdCache() != null) {
               custom_banner_ad.loadNativeAdFromCache(this, MNativeAd);
            } else {
               custom_banner_ad.reload_admob_banner_Ad(this, MNativeAd);
            }
         } else {
            if (custom_banner_ad.Adaptive_CheckAdCache() != null) {
               custom_banner_ad.Adaptive_loadNativeAdFromCache(this, MNativeAd);
            } else {
               custom_banner_ad.reload_admob_adpative_banner_Ad(this, MNativeAd);
            }
         }

      } else {
         if (RemoteConfig.getString("native_size", "2").equals("1") || RemoteConfig.getString("native_size", "2").equals("2")) {
            android.view.ViewGroup.LayoutParams params = findViewById(R.id.mNativeBannerAd).getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.native_banner_1);
            findViewById(R.id.mNativeBannerAd).setLayoutParams(params);
            if (RemoteConfig.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
               findViewById(R.id.mNativeBannerAd).setBackground(getResources().getDrawable(R.drawable.z_ad_border));
            }

         }
         new NativeAdLoader().loadBannerAd(this, findViewById(R.id.mNativeBannerAd));
      }
      webIcon.setOnClickListener(new WebClickListener(FirstActivity.this));
      ePaperIcon.setOnClickListener(new EPaperClickListener(FirstActivity.this));
      privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener(FirstActivity.this));
      contactInfoText.setOnClickListener(new ContactInfoClickListener(FirstActivity.this));
      disclaimerText.setOnClickListener(new DisclaimerClickListener(FirstActivity.this));
      moreAppsIcon.setOnClickListener(new MoreAppsClickListener(FirstActivity.this));
      rateAppIcon.setOnClickListener(new RateAppClickListener(FirstActivity.this));
      shareAppIcon.setOnClickListener(new ShareAppClickListener(FirstActivity.this));

      // A token is requested only while no api_key is stored.
      if (preferences.getString("api_key", "").equals("")) {
         fetchFcmToken();
      }

// creates appUpdateManager
      AppUpdateComponent updateComponent;
      // Creates the process-wide update component once, under the holder's class lock, so
      // concurrent callers cannot both build it. The application context is preferred, with this
      // activity as a fallback when it is null.
      synchronized (AppUpdateComponentHolder.class) {
         if (AppUpdateComponentHolder.component == null) {
            Context applicationContext = getApplicationContext();
            AppContextWrapper contextWrapper = new AppContextWrapper(applicationContext == null ? this : applicationContext);
            AppUpdateComponentHolder.component = new AppUpdateComponent(contextWrapper);
         }
         updateComponent = AppUpdateComponentHolder.component;
      }
      appUpdateManager = updateComponent.updateManagerFactory.create();

      // on below line we are registering for listener for our update.
      appUpdateManager.registerListener(listener);

      // on below line we are checking if any update is available.
      Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

      // on below line we are checking for success.
      appUpdateInfoTask.addOnSuccessListener(MainThreadExecutor.INSTANCE, new UpdateCheckSuccessListener(this));

      // Fetches when either cached value is empty or the cached date is an earlier day. Otherwise
      // it parses the cached JSON without any network call. A rec_data string that is not valid
      // JSON throws here, and the catch only logs it.
      String recommanded_pref = RemoteConfig.getString("rec_data", "");
      final String recommanded_Date = RemoteConfig.getString("recommanded_date", "");
      if (recommanded_Date.equals("") || recommanded_pref.equals("")) {

         fetchRecommendedApps();

      } else {
         try {
            if (isDateBefore(recommanded_Date)) {

               fetchRecommendedApps();

            } else {
               parseRecommendedApps(new JSONObject(recommanded_pref));
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      // With ad_call "0", AdController loads at once when ad_date or ad_data is empty, and
      // otherwise only once ad_date is an earlier day than today. Any other ad_call value loads on
      // every launch.
      last_ADShowDate = RemoteConfig.getString("ad_date", "");
      final String AD = RemoteConfig.getString("ad_data", "");
      if (RemoteConfig.getString("ad_call", "0").equals("0")) {

         if (!last_ADShowDate.equals("") && !AD.equals("")) {
            //check which time comes
            if (isDateBefore(last_ADShowDate)) {
               AdController.loadAd(this);
            }
         } else {
            AdController.loadAd(this);
         }
      } else {
         AdController.loadAd(this);
      }


      // When status is "1", a non-cancellable install dialog is shown, and its button receives the
      // path value from RemoteConfig.
      if (RemoteConfig.getString("status", "0").equals("1")) {
         String persional_apppath = RemoteConfig.getString("path", "");
         installDialog = new Dialog(FirstActivity.this);
         installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         installDialog.setCancelable(false);
         installDialog.setContentView(R.layout.dialog_installapp);
         Window window2 = installDialog.getWindow();
         WindowManager.LayoutParams wlp2 = window2.getAttributes();
         wlp2.gravity = Gravity.CENTER;
         wlp2.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
         window2.setAttributes(wlp2);
         installDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
         installDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         TextView okInstallMarket = installDialog.findViewById(R.id.update);
         okInstallMarket.setOnClickListener(new InstallDialogClickListener(FirstActivity.this, persional_apppath));
         installDialog.show();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onPause() {

      // Marks the activity as not in the foreground. onResume sets the flag back to "1".
      RemoteConfig.putString("ad_check_resume", "0");
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();

      RemoteConfig.putString("ad_check_resume", "1");
      loadNativeAd();
      // on below line we are checking for success.
      Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      // Runs a fresh update check each time the activity returns to the foreground. This check
      // uses ResumeUpdateListener rather than the listener registered in onCreate.
      appUpdateInfoTask.addOnSuccessListener(MainThreadExecutor.INSTANCE, new ResumeUpdateListener(this));
   }
}
