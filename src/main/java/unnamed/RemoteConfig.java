/*
 * Static key/value helpers over the SharedPreferences file "RemoteConfig" of the context from
 * AppContextProvider. Each call looks the file up again, and writes go out with apply, so a read
 * right after a write in this process sees the new value while the disk write happens in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide key/value store, kept in one preferences file. getValue and setValue are the same
 * store as getString and putString.
 */
public final class RemoteConfig {

    private static SharedPreferences preferences() {
        // Every method goes through here, so AppContextProvider must return a context before any
        // call.
        return AppContextProvider.get().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return preferences().getString(key, def);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return preferences().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return preferences().getBoolean(key, def);
    }

    public static String getValue(String key, String def) {
        return getString(key, def);
    }

    public static void setValue(String key, String value) {
        putString(key, value);
    }
}
