package unnamed;

/**
 * Gets the install states (an InstallState) of an app update.
 */
public interface InstallStateListener {
    void onStateUpdate(Object obj);
}
