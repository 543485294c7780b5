package unnamed;

import android.view.View;

import com.galridor.shrilanka.Activity.FirstActivity;

/**
 * The e-paper icon: opens the newspaper list, as WebClickListener does.
 */
public class EPaperClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public EPaperClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new WebClickListener(activity).onClick(view);
    }
}
