package unnamed;

import com.android.volley.VolleyError;

/**
 * The error of a failed nq0 request.
 */
public class j01 extends VolleyError {

    public j01(VolleyError cause) {
        super(cause);
    }
}
