package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fetches the house-ad list. It is kept as "respo" for QurekaAd_Activity and as "ad_data", dated
 * "ad_date" (dd-MMM-yyyy), for FirstActivity's once-a-day check.
 */
public final class AdController {

    public static void loadAd(Context context) {
        ApiRequestQueue.requestQueue(context).add(new StringRequest(Request.Method.GET, Constants.URL_CALL("/advertise_list?app_code=YOUR_APP_CODE"), response -> {
            RemoteConfig.putString("respo", response);
            RemoteConfig.putString("ad_data", response);
            RemoteConfig.putString("ad_date", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()));
        }, VolleyError::printStackTrace));
    }
}
