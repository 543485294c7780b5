package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * A failed IP lookup: the VPN dialog stops loading and keeps its details hidden.
 */
public class IpErrorListener implements Response.ErrorListener {
    public final FirstActivity activity;

    public IpErrorListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressCircular.setVisibility(View.GONE);
    }
}
