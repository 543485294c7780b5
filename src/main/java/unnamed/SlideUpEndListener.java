package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galridor.shrilanka.Ads.QurekaAd_Activity;
import com.galridor.shrilanka.R;

/**
 * Once the icon has dropped into place, gives it one press-like bounce.
 */
public class SlideUpEndListener implements Animation.AnimationListener {
    public final QurekaAd_Activity activity;
    public final View view;

    public SlideUpEndListener(QurekaAd_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.z_btn_press));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
