package unnamed;

import android.content.Context;

/**
 * Hands out the application context to code that has none of its own. MyApplication sets it in
 * onCreate.
 */
public final class AppContextProvider {
    public static Context context;

    public static Context get() {
        return context;
    }
}
