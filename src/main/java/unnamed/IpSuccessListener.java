/*
 * Volley success listener for the IP lookup: it hides the progress spinner, parses the answer as
 * JSON, copies six fields into FirstActivity's text views and only then reveals the details
 * layout.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.galridor.shrilanka.Activity.FirstActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the VPN dialog's details from the IP-lookup answer. An answer without them (a failed
 * lookup) leaves the details hidden.
 */
public class IpSuccessListener implements Response.Listener<String> {
    public final FirstActivity activity;

    public IpSuccessListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The spinner is hidden before parsing, so it goes away even when the answer fails to
        // parse.
        activity.progressCircular.setVisibility(View.GONE);
        try {
            JSONObject answer = new JSONObject(response);
            // getString throws JSONException on a missing key, so filling stops there; views
            // already set keep their text and detailsLayout stays hidden.
            activity.cityText.setText(answer.getString("city"));
            activity.stateText.setText(answer.getString("regionName"));
            activity.countryText.setText(answer.getString("country"));
            activity.zipcodeText.setText(answer.getString("zip"));
            activity.timeZoneText.setText(answer.getString("timezone"));
            activity.ipAddressText.setText(answer.getString("query"));
            activity.detailsLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
