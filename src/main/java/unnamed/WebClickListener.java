package unnamed;

import android.content.Intent;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * Opens the newspaper list, WebListActivity, started by its class name.
 */
public class WebClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public WebClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent().setClassName(activity, "com.galridor.shrilanka.Activity.WebListActivity"));
    }
}
