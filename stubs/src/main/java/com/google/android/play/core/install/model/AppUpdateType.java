// Stand-in for com.google.android.play.core.install.model.AppUpdateType (app-update, removed).
package com.google.android.play.core.install.model;

/**
 * Integer codes for update kinds.
 */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {}
}
