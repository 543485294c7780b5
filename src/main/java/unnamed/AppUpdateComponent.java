package unnamed;

/**
 * The app-update component: its factory makes the update manager.
 */
public class AppUpdateComponent {
    public final AppContextWrapper updateManagerFactory;

    public AppUpdateComponent(AppContextWrapper contextWrapper) {
        this.updateManagerFactory = contextWrapper;
    }
}
