/*
 * On a tap, starts WebListActivity with the home activity as its context, so the list opens in the
 * same task as the home screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.galridor.shrilanka.Activity.WebListActivity;

/**
 * Opens the newspaper list.
 */
public class WebClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public WebClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WebListActivity.class));
    }
}
