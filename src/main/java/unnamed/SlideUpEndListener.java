package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.galridor.shrilanka.Ads.QurekaAd_Activity;

/**
 * Listens to the house-ad icon's entrance animation. The first commit shows no step to take when it
 * ends, so the icon stays where the animation leaves it.
 */
public class SlideUpEndListener implements Animation.AnimationListener {

    public SlideUpEndListener(QurekaAd_Activity activity, View icon) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
