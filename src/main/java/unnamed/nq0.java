package unnamed;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A request whose response body is handed to the listener as a String. j() gives the parameters:
 * the form fields of a POST (method 1).
 */
public class nq0 extends StringRequest {

    public nq0(int method, String url, vk0.b listener, vk0.a errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new j01(error)));
    }

    public Map<String, String> j() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return j();
    }
}
