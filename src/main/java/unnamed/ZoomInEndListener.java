package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galridor.shrilanka.Ads.QurekaAd_Activity;
import com.galridor.shrilanka.R;

/**
 * Once the icon has slid up, plays the zoom-in on it: a view runs one animation at a time, so the
 * slide started after the zoom replaced it.
 */
public class ZoomInEndListener implements Animation.AnimationListener {
    public final QurekaAd_Activity activity;
    public final View view;

    public ZoomInEndListener(QurekaAd_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.qu_zoom_in));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
