// Stand-in for com.google.android.play:app-update (AppUpdateInfo): the store's answer on an update
// of this app. The store's version code is the system property "play.store.versionCode"; without
// it the store has the installed version, so there is no update.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the store has a newer version of the app than the installed one.
 */
public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private final int installedVersionCode;
    private final int availableVersionCode;

    public AppUpdateInfo(Context context) {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        installedVersionCode = installed;
        availableVersionCode = Integer.getInteger("play.store.versionCode", installed);
    }

    public int updateAvailability() {
        return availableVersionCode > installedVersionCode ? UPDATE_AVAILABLE : UPDATE_NOT_AVAILABLE;
    }
}
