package unnamed;

import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

public final class FirstActivityClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    @Override
    public final void onClick(View view) {
        // Read at click time. While appUpdateManager is null, the click does nothing.
        AppUpdateManager appUpdateManager = activity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    public FirstActivityClickListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
