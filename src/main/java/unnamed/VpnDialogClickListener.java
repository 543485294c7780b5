/*
 * Closes the home activity's VPN dialog when its button is tapped, so vpnDialog must already be
 * set on the activity before any click arrives.
 */
package unnamed;

import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * The VPN dialog's button: closes the dialog.
 */
public class VpnDialogClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public VpnDialogClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.vpnDialog.dismiss();
    }
}
