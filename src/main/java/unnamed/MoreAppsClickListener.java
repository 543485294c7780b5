/*
 * Click listener that opens a market: search for the publisher name stored under the RemoteConfig
 * key ACCOUNT.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * Opens the store's list of the developer's apps, the RemoteConfig "ACCOUNT".
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public MoreAppsClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The name is read at click time, so a value stored later in RemoteConfig takes effect on
        // the next tap.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + RemoteConfig.getString("ACCOUNT", ""))));
    }
}
