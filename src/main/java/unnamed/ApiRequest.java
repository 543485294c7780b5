package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One GET request to the app's API: its URL, headers, query parameters and priority, and the
 * listener that gets the answer. FirstActivity names the listener callback, WebListActivity
 * responseListener; the queue answers whichever is set.
 */
public class ApiRequest<T> {
    public final Builder<T> builder;
    public int responseType;
    public JsonResponseListener callback;
    public JsonResponseListener responseListener;

    public ApiRequest(Builder<T> builder) {
        this.builder = builder;
    }

    /**
     * params and queryParams are one map under two names.
     */
    public static class Builder<T> {
        public final String url;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> queryParams = params;
        public Priority priority;

        public Builder(String url) {
            this.url = url;
        }

        public Builder<T> addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
