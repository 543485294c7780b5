package unnamed;

/**
 * Keeps the native-ad time window that the ad config gives.
 */
public final class TimeRangeHelper {

    public static void saveRange(String start, String end) {
        RemoteConfig.putString("native_start_time", start);
        RemoteConfig.putString("native_end_time", end);
    }
}
