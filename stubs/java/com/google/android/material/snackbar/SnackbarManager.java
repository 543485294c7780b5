// Stand-in for com.google.android.material:material (SnackbarManager, with the members the app
// uses), which is served only as an AAR.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Shows one snackbar at a time: {@link #currentSnackbar} is the one shown, {@link #nextSnackbar}
 * the one waiting. A shown one is dismissed when its duration runs out.
 */
public class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    public final Object lock = new Object();
    /**
     * Runs the timeouts, each posted with its record as token.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /**
     * Dismisses the record's snackbar when its duration runs out; a negative duration schedules
     * nothing.
     */
    public void scheduleTimeoutLocked(final SnackbarRecord record) {
        if (record.duration < 0) {
            return;
        }
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (currentSnackbar == record || nextSnackbar == record) {
                        cancelSnackbarLocked(record, 2);
                    }
                }
            }
        }, record, SystemClock.uptimeMillis() + record.duration);
    }

    /**
     * Dismisses the record's snackbar with the given event; true once asked.
     */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /**
     * Makes the next snackbar the current one and shows it.
     */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
            scheduleTimeoutLocked(currentSnackbar);
        }
    }

    /**
     * Forgets the callback's snackbar once it is dismissed, and shows the next one in its place.
     */
    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                handler.removeCallbacksAndMessages(currentSnackbar);
                currentSnackbar = null;
                showNextSnackbarLocked();
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar = null;
            }
        }
    }

    /**
     * What the manager asks of a snackbar.
     */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /**
     * A queued snackbar: its duration in ms and its callback.
     */
    public static class SnackbarRecord {
        public int duration;
        final Callback callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }
}
