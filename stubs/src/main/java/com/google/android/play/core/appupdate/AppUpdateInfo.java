// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (app-update, removed).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** What the stand-in AppUpdateManager reports: no update available, no update type allowed. */
public class AppUpdateInfo {
    public int updateAvailability() {
        // Fixed; the library reports the Play Store's answer.
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
