// Stand-in for com.google.android.material:material (Snackbar, with the shrunk names the app uses),
// which is served only as an AAR.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A message bar with an optional action, shown at the bottom of its parent while the manager
 * {@link i} has it as the current one.
 */
public class Snackbar {
    /**
     * The theme attributes read to choose the content layout: the action's and the message's
     * styles, in ascending order.
     */
    public static int[] s = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /**
     * The view added to the parent while shown; its child 0 is the content.
     */
    public final ViewGroup c;
    /**
     * The duration in ms; negative: until dismissed.
     */
    public int e;
    /**
     * Whether the snackbar has an action.
     */
    public boolean r;
    /**
     * How the manager shows and dismisses this snackbar.
     */
    public final i.b m = new i.b() {
        @Override
        public void show() {
            if (c.getParent() == null) {
                parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
        c = new FrameLayout(parent.getContext());
        c.addView(content);
    }

    /**
     * The duration.
     */
    public int i() {
        return e;
    }

    /**
     * Removes the snackbar from its parent and lets the manager show the next one.
     */
    public void dismiss() {
        parent.removeView(c);
        i.b().dismissed(m);
    }
}
