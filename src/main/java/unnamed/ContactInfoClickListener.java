package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * Opens a mail to the developer's address, the RemoteConfig "EMAIL".
 */
public class ContactInfoClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ContactInfoClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + RemoteConfig.getString("EMAIL", ""))));
    }
}
