package unnamed;

import com.android.volley.VolleyError;

/**
 * The error of a failed ApiRequest.
 */
public class ApiError extends VolleyError {

    public ApiError(VolleyError cause) {
        super(cause);
    }
}
