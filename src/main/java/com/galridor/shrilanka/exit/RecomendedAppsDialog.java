/*
 * Reads the stored "rec_data" JSON, turns each entry of its "RecomendedApps" array into a
 * RecommendedApp, and shows them in a horizontal list. Back finishes only this screen, while Exit
 * closes the task's activities as well.
 */
package com.galridor.shrilanka.exit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.shrilanka.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.RecommendedApp;
import unnamed.RecommendedAppsAdapter;
import unnamed.RemoteConfig;

/**
 * The exit screen: the recommended apps of the last fetch ("rec_data"), Back to return to the
 * home screen and Exit to leave the app.
 */
public class RecomendedAppsDialog extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recomended_apps_dialog);
        // The list is made before parsing, so a parse failure still hands the adapter a list,
        // empty or holding what was read so far.
        ArrayList<RecommendedApp> apps = new ArrayList<>();
        try {
            // If the stored text is not an object with a "RecomendedApps" array, a JSONException
            // is thrown and the screen shows an empty list.
            JSONArray list = new JSONObject(RemoteConfig.getString("rec_data", "")).getJSONArray("RecomendedApps");
            for (int i = 0; i < list.length(); i++) {
                // Each entry needs all three string fields; a missing one throws and ends the
                // loop, so with entries 0 and 1 complete and entry 2 lacking "icon", two apps are
                // shown.
                JSONObject object = list.getJSONObject(i);
                RecommendedApp app = new RecommendedApp();
                app.name = object.getString("name");
                app.icon = object.getString("icon");
                app.link = object.getString("link");
                apps.add(app);
            }
        } catch (JSONException e) {
            // The error is only logged; the screen still opens with whatever was parsed.
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view_exit_apps);
        // Horizontal and not reversed, so the apps run left to right in array order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecommendedAppsAdapter(this, apps, 4, "2"));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the activity that started this one and leaves the rest of
                // the task in place.
                finish();
            }
        });
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, closing the app's screens.
                finishAffinity();
            }
        });
    }
}
