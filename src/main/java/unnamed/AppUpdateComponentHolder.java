package unnamed;

/**
 * Holds the app-update component, created once per process by FirstActivity.
 */
public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
