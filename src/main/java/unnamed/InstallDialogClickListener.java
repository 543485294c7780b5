package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * The install dialog's button: opens the configured path (an app or store link).
 */
public class InstallDialogClickListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final String path;

    public InstallDialogClickListener(FirstActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
    }
}
