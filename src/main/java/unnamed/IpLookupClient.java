package unnamed;

import android.content.Context;

/**
 * Queues IP-lookup requests on the app's request queue.
 */
public final class IpLookupClient {
    public final bk0 queue;

    private IpLookupClient(bk0 queue) {
        this.queue = queue;
    }

    public static IpLookupClient getInstance(Context context) {
        return new IpLookupClient(i01.a(context));
    }

    public void add(IpRequest request) {
        queue.add(request);
    }
}
