package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file: the privacy-policy flag and the news item the browser opens.
 */
public class PreferenceHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
