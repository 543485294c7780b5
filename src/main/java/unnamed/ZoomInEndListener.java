package unnamed;

import android.view.View;

import com.galridor.shrilanka.Ads.QurekaAd_Activity;

/**
 * Listens to the house-ad icon's zoom-in, as SlideUpEndListener does to its slide.
 */
public class ZoomInEndListener extends SlideUpEndListener {

    public ZoomInEndListener(QurekaAd_Activity activity, View icon) {
        super(activity, icon);
    }
}
