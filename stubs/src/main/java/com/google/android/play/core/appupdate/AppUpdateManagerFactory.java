// Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (app-update, removed).
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        // Context ignored, unlike the library.
        return new AppUpdateManager();
    }
}
