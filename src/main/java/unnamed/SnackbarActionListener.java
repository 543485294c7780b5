/*
 * Pairs a click listener with the snackbar it belongs to, so one tap runs the given action and
 * then closes the bar.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snackbar's action: runs the wrapped listener, then dismisses the snackbar.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener runs first, so if it throws, the dismiss below is skipped.
        listener.onClick(view);
        snackbar.dismiss();
    }
}
