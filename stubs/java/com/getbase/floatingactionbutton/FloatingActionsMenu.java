// Stand-in for com.getbase.floatingactionbutton.FloatingActionsMenu (android-floating-action-button).
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A menu of action buttons, its children, which show while it is expanded.
 */
public class FloatingActionsMenu extends FrameLayout {

    public FloatingActionsMenu(Context context) {
        super(context);
    }

    /**
     * Collapses the menu: its action buttons are hidden.
     */
    public void collapse() {
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).setVisibility(GONE);
        }
    }
}
