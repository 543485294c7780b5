/*
 * Executor that posts each task to a Handler, by default the main looper's, so tasks run later on
 * the main thread in the order posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main looper.
 */
public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor(new Handler(Looper.getMainLooper()));

    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // post only queues the task; execute returns before it runs, even when called on the main
        // thread.
        handler.post(task);
    }
}
