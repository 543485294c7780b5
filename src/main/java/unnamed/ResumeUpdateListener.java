package unnamed;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * On each resume, offers the install again while a downloaded update waits for it.
 */
public class ResumeUpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final FirstActivity activity;

    public ResumeUpdateListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (activity.appUpdateManager.installStatus == AppUpdateManager.DOWNLOADED) {
            activity.showInstallSnackbar();
        }
    }
}
