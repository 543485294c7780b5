/*
 * Click listener that opens the market: details page for the running package's own id.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * Opens this app's store page.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public RateAppClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getPackageName gives the installed application id, so the link always matches the build
        // with no constant to keep in step.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
