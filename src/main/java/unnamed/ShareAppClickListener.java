/*
 * Click listener that sends an ACTION_SEND plain-text intent holding the app name followed by the
 * Play Store web link for the running package.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.galridor.shrilanka.R;

/**
 * Shares the app's name and store link as text.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ShareAppClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // No chooser wraps the intent, so the system's default send handling picks the receiving
        // app.
        activity.startActivity(intent);
    }
}
