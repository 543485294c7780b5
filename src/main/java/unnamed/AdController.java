package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fetches the house-ad list. It is kept as "respo" for QurekaAd_Activity and as "ad_data", dated
 * "ad_date" (dd-MMM-yyyy), for FirstActivity's once-a-day check.
 */
public final class AdController {

    public static void loadAd(Context context) {
        i01.a(context).a(new nq0(0, Constants.URL_CALL("/advertise_list?app_code=YOUR_APP_CODE"), response -> {
            String list = (String) response;
            RemoteConfig.putString("respo", list);
            RemoteConfig.putString("ad_data", list);
            RemoteConfig.putString("ad_date", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()));
        }, j01::printStackTrace));
    }
}
