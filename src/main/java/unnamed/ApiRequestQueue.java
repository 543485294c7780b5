package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * Runs ApiRequests on the app's request queue and hands each JSON answer, or the error, to the
 * request's listener on the main looper.
 */
public final class ApiRequestQueue {
    private static final ApiRequestQueue INSTANCE = new ApiRequestQueue();
    private static RequestQueue requestQueue;

    public static ApiRequestQueue getInstance() {
        return INSTANCE;
    }

    /**
     * The app's one Volley queue, made on first use.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public void addRequest(final ApiRequest<?> request) {
        final ApiRequest.Builder<?> builder = request.builder;
        final JsonResponseListener listener = request.responseListener != null ? request.responseListener : request.callback;
        Uri.Builder url = Uri.parse(builder.url).buildUpon();
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        requestQueue(AppContextProvider.get()).add(new JsonObjectRequest(Request.Method.GET, url.build().toString(), null,
                listener::onSuccess, error -> listener.onError(new ApiError(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return builder.headers;
            }
        });
    }
}
