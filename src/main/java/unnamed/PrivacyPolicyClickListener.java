/*
 * Click listener that builds a new Dialog on FirstActivity on each tap and shows the
 * privacy-policy layout in it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.galridor.shrilanka.R;

/**
 * Shows the privacy policy in a full-screen dialog, as the entry screen does.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public PrivacyPolicyClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.activity_privacy_policy);
        // A Dialog window wraps its content by default, so MATCH_PARENT in both directions is set
        // after setContentView to make it fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
}
