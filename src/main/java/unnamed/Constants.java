package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The API's base URL and the push-token registration, which saves the api key the server hands
 * out as "api_key" in the "GCM" preferences.
 */
public final class Constants {
    public static final String BASE_URL = "https://api2.appbackend.example";
    public static RegisterCallback registerCallback;

    /**
     * A hook installed before a registration runs.
     */
    public interface RegisterCallback {
    }

    public static String URL_CALL(String path) {
        return BASE_URL + path;
    }

    public static void registerToken(Context context, final String token) {
        final Context appContext = context.getApplicationContext();
        ApiRequestQueue.requestQueue(appContext).add(new StringRequest(Request.Method.POST, URL_CALL("/register_token"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String apiKey = new JSONObject(response).getString("api_key");
                    appContext.getSharedPreferences("GCM", Context.MODE_PRIVATE).edit().putString("api_key", apiKey).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app_code", "YOUR_APP_CODE");
                params.put("device_token", token);
                return params;
            }
        });
    }
}
