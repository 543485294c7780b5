package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Queues IP-lookup requests on the app's request queue.
 */
public final class IpLookupClient {
    public final RequestQueue queue;

    private IpLookupClient(RequestQueue queue) {
        this.queue = queue;
    }

    public static IpLookupClient getInstance(Context context) {
        return new IpLookupClient(ApiRequestQueue.requestQueue(context));
    }

    public void add(IpRequest request) {
        queue.add(request);
    }
}
