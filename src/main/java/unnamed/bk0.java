package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

/**
 * The app's Volley request queue; e is its cache. Responses are delivered on the main looper.
 */
public class bk0 extends RequestQueue {
    public final uj e;

    public bk0(uj cache) {
        super(cache, new BasicNetwork(new HurlStack()));
        this.e = cache;
    }

    public void a(nq0 request) {
        add(request);
    }
}
