/*
 * When the update check succeeds, hands the returned update info to the activity's update manager
 * and starts the update flow under the activity's update request code.
 */
package unnamed;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Starts the flexible update flow when the store offers an update.
 */
public class UpdateCheckSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final FirstActivity activity;

    public UpdateCheckSuccessListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        activity.appUpdateManager.startUpdateFlowForResult(info, FirstActivity.UPDATE_REQUEST_CODE);
    }
}
