package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * An IP-lookup request; the answer's body goes to the success listener as a String.
 */
public class IpRequest extends StringRequest {

    public IpRequest(Context context, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
