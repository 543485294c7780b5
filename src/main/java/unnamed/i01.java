package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Creates the app's one request queue on first use and hands it out.
 */
public final class i01 {
    private static bk0 queue;

    public static synchronized bk0 a(Context context) {
        if (queue == null) {
            queue = new bk0(new uj(new File(context.getCacheDir(), "volley")));
            queue.start();
        }
        return queue;
    }
}
