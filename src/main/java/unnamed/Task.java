package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.concurrent.Executor;

/**
 * The store's answer on an update, handed to success listeners on the given executor.
 */
public class Task {
    public final AppUpdateInfo result;

    public Task(AppUpdateInfo result) {
        this.result = result;
    }

    public Task addOnSuccessListener(Executor executor, final OnSuccessListener<AppUpdateInfo> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
