// Stand-in for com.google.android.play.core.appupdate.AppUpdateOptions (app-update, removed).
package com.google.android.play.core.appupdate;

/**
 * Lacks the library's newBuilder and allowAssetPackDeletion.
 */
public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
