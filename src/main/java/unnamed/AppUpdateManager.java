package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;

/**
 * The app-update manager. It asks the store for an update, runs the flexible flow, which reports
 * the download (state 11) to the registered listeners, and completeUpdate() installs it (state 4).
 */
public class AppUpdateManager {
    public static final int DOWNLOADED = 11;
    public static final int INSTALLED = 4;

    public final Context context;
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();
    public int installStatus;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(context));
    }

    /**
     * Starts the flexible flow of an available update; the download is reported at once.
     */
    public void startUpdateFlowForResult(AppUpdateInfo info, int requestCode) {
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE) {
            report(DOWNLOADED);
        }
    }

    /**
     * Completes the downloaded update.
     */
    public void completeUpdate() {
        report(INSTALLED);
    }

    private void report(int status) {
        installStatus = status;
        for (InstallStateListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }
}
