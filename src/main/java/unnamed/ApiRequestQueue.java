package unnamed;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

/**
 * Runs ApiRequests on the app's request queue and hands each JSON answer, or the error, to the
 * request's listener on the main looper.
 */
public final class ApiRequestQueue {
    private static final ApiRequestQueue INSTANCE = new ApiRequestQueue();

    public static ApiRequestQueue getInstance() {
        return INSTANCE;
    }

    public void addRequest(final ApiRequest<?> request) {
        final ApiRequest.Builder<?> builder = request.builder;
        final JsonResponseListener listener = request.responseListener != null ? request.responseListener : request.callback;
        Uri.Builder url = Uri.parse(builder.url).buildUpon();
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        i01.a(AppContextProvider.get()).add(new JsonObjectRequest(Request.Method.GET, url.build().toString(), null,
                listener::onSuccess, error -> listener.onError(new ApiError(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return builder.headers;
            }
        });
    }
}
