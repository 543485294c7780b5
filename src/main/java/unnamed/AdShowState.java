package unnamed;

/**
 * True while a full-screen ad (interstitial or app-open) is on screen.
 */
public final class AdShowState {
    public static boolean isShowing;
}
