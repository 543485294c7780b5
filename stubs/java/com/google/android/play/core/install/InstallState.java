// Stand-in for com.google.android.play:app-update (InstallState).
package com.google.android.play.core.install;

/**
 * A report on the app update's install, e.g. status 11 (downloaded) or 4 (installed).
 */
public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /**
     * The install status.
     */
    public int installStatus() {
        return status;
    }
}
