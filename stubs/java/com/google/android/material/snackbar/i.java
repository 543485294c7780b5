// Stand-in for com.google.android.material:material (SnackbarManager, with the shrunk names the app
// uses), which is served only as an AAR.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Shows one snackbar at a time: {@link #c} is the one shown, {@link #d} the one waiting. A shown
 * one is dismissed when its duration runs out.
 */
public class i {
    private static final i INSTANCE = new i();

    /**
     * The lock for the records.
     */
    public final Object a = new Object();
    /**
     * Runs the timeouts, each posted with its record as token.
     */
    public final Handler b = new Handler(Looper.getMainLooper());
    public c c;
    public c d;

    public static i b() {
        return INSTANCE;
    }

    /**
     * Whether the callback's snackbar is the current one.
     */
    public boolean c(b callback) {
        return c != null && c.callback == callback;
    }

    /**
     * Whether the callback's snackbar is the next one.
     */
    public boolean d(b callback) {
        return d != null && d.callback == callback;
    }

    /**
     * Dismisses the record's snackbar when its duration runs out; a negative duration schedules
     * nothing.
     */
    public void g(final c record) {
        if (record.b < 0) {
            return;
        }
        b.postAtTime(new Runnable() {
            @Override
            public void run() {
                synchronized (a) {
                    if (c == record || d == record) {
                        a(record, 2);
                    }
                }
            }
        }, record, SystemClock.uptimeMillis() + record.b);
    }

    /**
     * Dismisses the record's snackbar with the given event; true once asked.
     */
    public boolean a(c record, int event) {
        b.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /**
     * Makes the next snackbar the current one and shows it.
     */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.callback.show();
            g(c);
        }
    }

    /**
     * Forgets the callback's snackbar once it is dismissed, and shows the next one in its place.
     */
    void dismissed(b callback) {
        synchronized (a) {
            if (c(callback)) {
                b.removeCallbacksAndMessages(c);
                c = null;
                h();
            } else if (d(callback)) {
                d = null;
            }
        }
    }

    /**
     * What the manager asks of a snackbar.
     */
    public interface b {
        void show();

        void dismiss(int event);
    }

    /**
     * A queued snackbar: its duration in ms and its callback.
     */
    public static class c {
        public int b;
        final i.b callback;

        public c(int duration, i.b callback) {
            this.b = duration;
            this.callback = callback;
        }
    }
}
