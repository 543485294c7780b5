// Stand-in for com.google.android.material:material (Snackbar, with the members the app uses), which
// is served only as an AAR.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A message bar with an optional action, shown at the bottom of its parent while the manager
 * {@link SnackbarManager} has it as the current one.
 */
public class Snackbar {
    /**
     * The theme attributes read to choose the content layout: the action's and the message's
     * styles, in ascending order.
     */
    public static int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /**
     * The view added to the parent while shown; its child 0 is the content.
     */
    public final ViewGroup view;
    /**
     * The duration in ms; negative: until dismissed.
     */
    public int duration;
    /**
     * Whether the snackbar has an action.
     */
    public boolean hasAction;
    /**
     * How the manager shows and dismisses this snackbar.
     */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }

        @Override
        public void dismiss(int event) {
            Snackbar.this.dismiss();
        }
    };
    private final ViewGroup parent;

    public Snackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        view.addView(content);
    }

    /**
     * The duration.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Removes the snackbar from its parent and lets the manager show the next one.
     */
    public void dismiss() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
