/*
 * Handles a click by collapsing the FloatingActionsMenu given at construction, whatever view
 * reports the click.
 */
package unnamed;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FloatingMenuClickListener implements View.OnClickListener {

    public final FloatingActionsMenu floatingActionsMenu;

    public FloatingMenuClickListener(FloatingActionsMenu floatingActionsMenu) {
        this.floatingActionsMenu = floatingActionsMenu;
    }

    @Override
    public void onClick(View view) {
        floatingActionsMenu.collapse();
    }
}
