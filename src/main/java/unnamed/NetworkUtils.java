package unnamed;

import android.content.Context;

import com.github.mylibrary.Notification.Push.FCMActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The network check under the name FirstActivity uses, and the native ads preloaded at the splash.
 */
public final class NetworkUtils {
    public static NativeAd cachedNativeAd;
    public static NativeAd cachedLargeNativeAd;

    public static boolean isNetworkAvailable(Context context) {
        return FCMActivity.isNetworkAvailable(context);
    }
}
