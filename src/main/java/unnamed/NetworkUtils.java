package unnamed;

import android.content.Context;

import com.github.mylibrary.Notification.Push.FCMActivity;

/**
 * The network check under the name FirstActivity uses.
 */
public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return FCMActivity.isNetworkAvailable(context);
    }
}
