package unnamed;

import android.content.Context;

/**
 * The context the app-update component works in; it makes the update managers.
 */
public class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        this.context = context;
    }

    public AppUpdateManager create() {
        return new AppUpdateManager(context);
    }
}
