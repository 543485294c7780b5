package unnamed;

/**
 * The native ad loader that SplashActivity keeps for WebListActivity.
 */
public class AdHelper extends NativeAdHelper {
}
