// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (app-update, removed).
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * There is no Play Store to ask: the info always says "no update available", and an update flow
 * started anyway does not start (startUpdateFlowForResult answers false, startUpdateFlow fails).
 */
public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // Already complete here; the library's task completes when the Play Store answers.
        return Tasks.forResult(new AppUpdateInfo());
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return Tasks.forException(new IllegalStateException("No update available"));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }
}
