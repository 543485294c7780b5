/*
 * Shows a privacy-policy screen that must be accepted before the app continues to FirstActivity.
 * onCreate binds the views, the preference helper and the disclaimer dialog. Each later onStart
 * reads the stored "ABC" flag. If the flag is unset, the consent controls appear and the start
 * image moves on only when the checkbox is ticked. If the flag is set, the screen forwards at
 * once. onStart relies on the fields that onCreate assigns, so the lifecycle order (onCreate
 * before onStart) is what makes them non-null there.
 */
package com.galridor.shrilanka.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galridor.shrilanka.R;
import com.facebook.ads.AdSettings;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.BaseActivity;
import unnamed.PreferenceHelper;

public class Privacypolicy_Action extends BaseActivity {
    public PreferenceHelper prefsHelper;
    public FirebaseAnalytics analytics;
    public static final int DEFAULT_INDEX = 0;

    public ImageView startImage;
    public LinearLayout bottomLayout;
    public CheckBox privacyCheck;
    public TextView privacyText;
    public TextView disclaimerText;
    public ProgressBar progressBar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy__action);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));

        progressBar= findViewById(R.id.progress);
        disclaimerText= findViewById(R.id.text_disclaimer);
        // The spinner is visible from the start, and onStart hides it only when the consent
        // controls are shown. When the flag is already set, it stays visible until the screen
        // finishes.
        progressBar.setVisibility(View.VISIBLE);
        // Get the shared instance of the FirebaseAnalytics object.
        analytics = FirebaseAnalytics.getInstance(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        prefsHelper = new PreferenceHelper(getApplicationContext());

        privacyCheck = findViewById(R.id.mPrivacyCheck);
        bottomLayout = findViewById(R.id.bottom_ll);
        startImage = findViewById(R.id.img_start);
        privacyText = findViewById(R.id.mPrivacy_text);
        // OR-ing in the underline flag keeps the existing paint flags while underlining the policy
        // link text.
        privacyText.setPaintFlags(privacyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The library TextView reveals the app name letter by letter. The letter duration is set
        // before setText so that it applies to this text.
        believe.cht.fadeintextview.TextView titleText = findViewById(R.id.textView);
        titleText.setLetterDuration(125);
        titleText.setText(getString(R.string.app_name));
        disclaimerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) means a back press or an outside tap does not close the
                // disclaimer, so only the OK button dismisses it.
                new AlertDialog.Builder(Privacypolicy_Action.this)
                        .setTitle(getString(R.string.disclaimer))
                        .setCancelable(false)
                        .setMessage(getString(R.string.Disclaimer))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
        });
    }



    /**
     * onStart runs each time the screen becomes visible, so the stored flag is checked again after
     * returning from the background, not just once at creation.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The "ABC" flag is set once the privacy policy has been accepted
        if(prefsHelper.preferences.getBoolean("ABC", false) == false){
            privacyCheck.setVisibility(View.VISIBLE);
            startImage.setVisibility(View.VISIBLE);
            privacyText.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The listeners are set again on every onStart, and each call replaces the previous
            // listener on the same view.
            startImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With the box unchecked, only a toast appears: the flag is not written and
                    // the user stays on this screen.
                    if (!privacyCheck.isChecked()){
                        Toast.makeText(getApplicationContext(),"Please accept the privacy policy", Toast.LENGTH_LONG).show();
                    }else {
                        // The flag is saved before navigating, so the next launch takes the else
                        // branch and skips this screen. apply() writes asynchronously.
                        prefsHelper.preferences.edit().putBoolean("ABC", true).apply();

                        startActivity(new Intent(Privacypolicy_Action.this,FirstActivity.class));
                        // finish() removes this screen from the back stack, so pressing back in
                        // FirstActivity does not return here.
                        finish();
                    }
                }
            });
            privacyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The policy opens in a plain Dialog that is stretched to full screen. The
                    // window layout is set after setContentView and before show.
                    Dialog alertDialog = new Dialog(Privacypolicy_Action.this);
                    alertDialog.setContentView (R.layout.activity_privacy_policy);
                    alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    alertDialog.show();
                }
            });
        }else {
            // Already accepted: the screen goes straight to FirstActivity and closes, and the
            // consent controls never appear.
            startActivity(new Intent(Privacypolicy_Action.this,FirstActivity.class));
            finish();
        }


    }
}
