package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.galridor.shrilanka.R;

/**
 * Shows the disclaimer in a dialog that only its OK button closes, as the entry screen does.
 */
public class DisclaimerClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public DisclaimerClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.disclaimer))
                .setCancelable(false)
                .setMessage(activity.getString(R.string.Disclaimer))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }
}
