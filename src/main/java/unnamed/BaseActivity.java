package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

/**
 * Base of the app's screens: a screen may set its own toolbar as the action bar.
 */
public class BaseActivity extends Activity {

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBarCompat getActionBarCompat() {
        return new ActionBarCompat(getActionBar());
    }

    /**
     * The title and the Up arrow of the action bar.
     */
    public static class ActionBarCompat {
        public final ActionBar actionBar;

        public ActionBarCompat(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setTitleText(String title) {
            actionBar.setTitle(title);
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
