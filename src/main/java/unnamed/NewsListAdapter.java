/*
 * Feeds a RecyclerView a mixed list of news items and ad entries. getItemViewType picks a type
 * code from each element's runtime class. onCreateViewHolder then inflates the matching layout and
 * holder, and onBindViewHolder fills it. A news card gets a title and an image; a click on it logs
 * an event, shows an interstitial and then opens the in-app browser. The static ad types read
 * their text, images and click target from RemoteConfig. prefs is created only in
 * onCreateViewHolder, so news clicks depend on a holder having been created first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.shrilanka.Activity.CustomWebBrowser;
import com.galridor.shrilanka.Ads.Admob_Full_AD_New;
import com.galridor.shrilanka.R;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    /**
     * Elements may be NewsItem, Ad, StaticAdItem or any other object, and each element's class
     * decides its view type. The constructor keeps the caller's list itself, so getItemCount and
     * binding see later changes to it.
     */
    public ArrayList<Object> mList;
    /**
     * Reassigned on every onCreateViewHolder call. News click callbacks read it when they run, to
     * store the title and URL.
     */
    public PreferenceHelper prefs;
    public FirebaseAnalytics firebaseAnalytics;

    //------------ Adding all types ------------
    private static final int NEWS_TYPE = 0;
    /**
     * Code for Ad elements. Their holder is inflated, but onBindViewHolder binds nothing for them.
     */
    private static final int AD_TYPE = 1;
    /**
     * Fallback for any element that is not a NewsItem, Ad or StaticAdItem. It is inflated and
     * bound through NativeAdHolder.
     */
    private static final int STATIC_AD_TYPE = 2;
    /**
     * Code for StaticAdItem elements. They use the same layout as STATIC_AD_TYPE, but with a
     * StaticAdHolder.
     */
    private static final int STATIC_ADMOB_AD_TYPE = 3;


    @Override
    public int getItemViewType(int position) {
        // The checks run in order, and the first match wins. Example: a String element matches
        // none of them and becomes STATIC_AD_TYPE.
        Object object = mList.get(position);
        if (object instanceof NewsItem) {
            return NEWS_TYPE;
        } else if (object instanceof Ad) {
            return AD_TYPE;
        } else if (object instanceof StaticAdItem) {
            return STATIC_ADMOB_AD_TYPE;
        } else {
            return STATIC_AD_TYPE;
        }
    }


    public NewsListAdapter(Activity context, ArrayList<Object> list) {
        this.context = context;
        this.mList = list;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class NewsItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public CardView cardView;


        /**
         * Looks up the card, image and title views once per inflated row, so binding reuses them
         * instead of searching the tree again.
         */
        public NewsItemHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view);
            RelativeLayout linearImage = view.findViewById(R.id.linear_image);
            imageView = view.findViewById(R.id.image_view);
            titleView = view.findViewById(R.id.text_view_title);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the current element. The holder casts below work only while
        // that element's class still matches the one the holder was created for.
        int type = getItemViewType(position);
        if (type == NEWS_TYPE) {
            final NewsItemHolder newsItemHolder = (NewsItemHolder) holder;
            final NewsItem news = (NewsItem) mList.get(position);
            final String title = news.title;
            final String url = news.url;
            String image = news.image;

            newsItemHolder.titleView.setText(title);

            // The fade-in scale animation starts on every bind, so a recycled card animates again
            // when it is rebound while scrolling.
            final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in_scale);
            newsItemHolder.cardView.startAnimation(myAnim);
            // A non-empty image name is appended to a fixed base URL. A null or empty name loads
            // the no_image drawable, which is also the placeholder while a download runs.
            if (image != null && !image.isEmpty()) {
                ImageLoader.with(context).loadUrl("http://images.newsportal.example/all_news_images/PunjabiNewsImages/" + image).placeholder(R.drawable.no_image).into(newsItemHolder.imageView);
            } else {
                ImageLoader.with(context).loadResource(R.drawable.no_image).placeholder(R.drawable.no_image).into(newsItemHolder.imageView);
            }
            newsItemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every card click is logged, including clicks whose URL is missing and which
                    // end in only a toast.
                    Bundle params = EventBundleFactory.create("mCardView", "mCardView");
                    firebaseAnalytics.logEvent("mCardView", params);

                    // A null or empty URL shows the internet message instead of opening the
                    // browser.
                    if (url != null && !url.isEmpty()) {
                        // The browser is started inside the callback, so it opens only after the
                        // interstitial step reports that it has finished.
                        Admob_Full_AD_New.getInstance().showInterstitialAd(context, new Admob_Full_AD_New.AdFinishedCallback() {
                            @Override
                            public void onAdFinished() {
                                Intent intent = new Intent(context, CustomWebBrowser.class);
                                // CustomWebBrowser receives the title and URL through preferences
                                // rather than intent extras. Both values are committed before
                                // startActivity.
                                prefs.editor.putString("title", title);
                                prefs.editor.commit();
                                prefs.editor.putString("url", url);
                                prefs.editor.commit();
                                context.startActivity(intent);


                            }
                        });
                    } else {
                        Toast.makeText(context, context.getString(R.string.internet), Toast.LENGTH_SHORT).show();

                    }


                }
            });

        } else if (type == AD_TYPE) {
            // nothing to bind for this type
        } else if (type == STATIC_AD_TYPE) {
            final NativeAdHolder holder_stat = (NativeAdHolder) holder;
            LinearLayout ll_ad_stat = holder_stat.rootLayout;

            // Headline and body come from remote config keys, with the app's string resources
            // passed as defaults.
            holder_stat.headlineView.setText(RemoteConfig.getString("ad_static_ad_title", context.getString(R.string.ad_static_name)));
            holder_stat.bodyView.setText(RemoteConfig.getString("ad_static_ad_body", context.getString(R.string.ad_static_disc)));

            // The icon and banner names read from remote config are appended to a fixed base URL.
            ImageLoader.with(context).loadUrl("https://ads.newsportal.example/our_ads_images/" + RemoteConfig.getString("ad_static_ad_icon", "")).into(holder_stat.appIcon);
            ImageLoader.with(context).loadUrl("https://ads.newsportal.example/our_ads_images/" + RemoteConfig.getString("ad_static_ad_banner_icon", "")).into(holder_stat.mediaImage);


            // The inner layout is hidden when no click-through path is configured.
            if (RemoteConfig.getString("ad_static_ad_path", "").equals("")) {
                holder_stat.innerLayout.setVisibility(View.GONE);
            }


            holder_stat.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is read again at click time, so the VIEW intent targets whatever
                    // value is current when the user clicks.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("ad_static_ad_path", "")));
                    context.startActivity(intent);
                }
            });
        } else if (type == STATIC_ADMOB_AD_TYPE) {
            // The binding is identical to the STATIC_AD_TYPE branch; only the holder class
            // differs.
            final StaticAdHolder holder_stat = (StaticAdHolder) holder;
            LinearLayout ll_ad_stat = holder_stat.rootLayout;

            holder_stat.headlineView.setText(RemoteConfig.getString("ad_static_ad_title", context.getString(R.string.ad_static_name)));
            holder_stat.bodyView.setText(RemoteConfig.getString("ad_static_ad_body", context.getString(R.string.ad_static_disc)));

            ImageLoader.with(context).loadUrl("https://ads.newsportal.example/our_ads_images/" + RemoteConfig.getString("ad_static_ad_icon", "")).into(holder_stat.appIcon);
            ImageLoader.with(context).loadUrl("https://ads.newsportal.example/our_ads_images/" + RemoteConfig.getString("ad_static_ad_banner_icon", "")).into(holder_stat.mediaImage);


            String path = RemoteConfig.getString("ad_static_ad_path", "");
            if (RemoteConfig.getString("ad_static_ad_path", "").equals("")) {
                holder_stat.innerLayout.setVisibility(View.GONE);
            }


            holder_stat.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("ad_static_ad_path", "")));
                    context.startActivity(intent);
                }
            });
        }
    }

    public class FacebookAdHolder extends RecyclerView.ViewHolder {
        public View root;

        /**
         * Only the root view is kept in a field, because nothing is bound for this type.
         */
        public FacebookAdHolder(View rootView) {
            super(rootView);
            root = rootView;
            TextView nativeAdTitle = root.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = root.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = root.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adChoicesContainer = root.findViewById(R.id.ad_choices_container);
            com.facebook.ads.MediaView nativeAdMedia = root.findViewById(R.id.native_ad_media);
            TextView sponsoredLabel = root.findViewById(R.id.native_ad_sponsored_label);
            TextView nativeAdBody = root.findViewById(R.id.native_ad_body);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView headlineView;
        public TextView bodyView;
        public ImageView mediaImage;
        public LinearLayout innerLayout;
        public Button callToAction;
        public LinearLayout rootLayout;
        public RelativeLayout clickLayout;


        /**
         * Binds to fixed ids in the shared static ad list layout. callToAction is kept because
         * onViewAttachedToWindow animates it.
         */
        public NativeAdHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.ad_static_app_icon);
            mediaImage = itemView.findViewById(R.id.ad_static_media);
            headlineView = itemView.findViewById(R.id.ad_static_headline);
            bodyView = itemView.findViewById(R.id.ad_static_body);
            innerLayout = itemView.findViewById(R.id.ll_static_ad_inner);
            rootLayout = itemView.findViewById(R.id.rl_main_native_ad_11);
            clickLayout = itemView.findViewById(R.id.rl_static_layout_11);

            MediaView adMedia = itemView.findViewById(R.id.ad_media);
            TextView adHeadline = itemView.findViewById(R.id.ad_headline);
            TextView adBody = itemView.findViewById(R.id.ad_body);
            callToAction = itemView.findViewById(R.id.ad_call_to_action);
            ImageView adAppIcon = itemView.findViewById(R.id.ad_app_icon);
            TextView adPrice = itemView.findViewById(R.id.ad_price);
            RatingBar adStars = itemView.findViewById(R.id.ad_stars);
            TextView adStore = itemView.findViewById(R.id.ad_store);
            TextView adAdvertiser = itemView.findViewById(R.id.ad_advertiser);
            NativeAdView nativeAdView = itemView.findViewById(R.id.ad_view);
        }
    }

    public class StaticAdHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView headlineView;
        public TextView bodyView;
        public ImageView mediaImage;
        public LinearLayout innerLayout;
        public Button callToAction;
        public LinearLayout rootLayout;
        public RelativeLayout clickLayout;


        /**
         * Uses the same ids and layout as NativeAdHolder. This separate class keeps the two static
         * ad types apart when views are attached.
         */
        public StaticAdHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.ad_static_app_icon);
            mediaImage = itemView.findViewById(R.id.ad_static_media);
            headlineView = itemView.findViewById(R.id.ad_static_headline);
            bodyView = itemView.findViewById(R.id.ad_static_body);
            innerLayout = itemView.findViewById(R.id.ll_static_ad_inner);
            rootLayout = itemView.findViewById(R.id.rl_main_native_ad_11);
            clickLayout = itemView.findViewById(R.id.rl_static_layout_11);

            MediaView adMedia = itemView.findViewById(R.id.ad_media);
            TextView adHeadline = itemView.findViewById(R.id.ad_headline);
            TextView adBody = itemView.findViewById(R.id.ad_body);
            callToAction = itemView.findViewById(R.id.ad_call_to_action);
            ImageView adAppIcon = itemView.findViewById(R.id.ad_app_icon);
            TextView adPrice = itemView.findViewById(R.id.ad_price);
            RatingBar adStars = itemView.findViewById(R.id.ad_stars);
            TextView adStore = itemView.findViewById(R.id.ad_store);
            TextView adAdvertiser = itemView.findViewById(R.id.ad_advertiser);
            NativeAdView nativeAdView = itemView.findViewById(R.id.ad_view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        String appMediation = RemoteConfig.getString("Mediation", "0");
        // A new PreferenceHelper replaces prefs each time a holder is created. A news click
        // callback reads the field when it runs, so it uses the latest helper.
        prefs = new PreferenceHelper(context);


        // Stays null if viewType is none of the four codes from getItemViewType.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == NEWS_TYPE) {
            View v = inflater.inflate(R.layout.web_list_items, parent, false);
            viewHolder = new NewsItemHolder(v);
        } else if (viewType == AD_TYPE) {
            View v = inflater.inflate(R.layout.z_fb_native_ad_layout_3_with_border, parent, false);
            viewHolder = new FacebookAdHolder(v);
        } else if (viewType == STATIC_AD_TYPE) {
            // Both static ad types inflate this same list layout; they differ only in the holder
            // class.
            View v = inflater.inflate(R.layout.z_admob_native_layout_11_with_border_for_list, parent, false);
            viewHolder = new NativeAdHolder(v);
        } else if (viewType == STATIC_ADMOB_AD_TYPE) {
            View v = inflater.inflate(R.layout.z_admob_native_layout_11_with_border_for_list, parent, false);
            viewHolder = new StaticAdHolder(v);
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Holders are checked by class in order. Only the two static ad holders can get the button
        // animation.
        if (holder instanceof NewsItemHolder) {
            // news items have no call-to-action animation
        } else if (holder instanceof NativeAdHolder) {
            NativeAdHolder holder_anim = (NativeAdHolder) holder;
            // The animation needs ad_button_anim equal to "1" and time_between equal to 1. The
            // defaults are "0" and 1, so an unset flag keeps it off.
            if (RemoteConfig.getString("ad_button_anim", "0").equals("1")) {
                if (RemoteConfig.getInt("time_between", 1) == 1) {

                    Animation myAnims = AnimationUtils.loadAnimation(context, R.anim.z_btn_press);
                    // The press animation starts on every attach, so scrolling an ad back into
                    // view replays it.
                    holder_anim.callToAction.startAnimation(myAnims);

                }
            }
        } else if (holder instanceof StaticAdHolder) {
            StaticAdHolder holder_anim = (StaticAdHolder) holder;
            if (RemoteConfig.getString("ad_button_anim", "0").equals("1")) {
                if (RemoteConfig.getInt("time_between", 1) == 1) {

                    Animation myAnims = AnimationUtils.loadAnimation(context, R.anim.z_btn_press);
                    holder_anim.callToAction.startAnimation(myAnims);

                }
            }
        }
    }
}
