// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base, removed with the
// Play services AARs).
package com.google.android.gms.common;

import android.content.Context;

/**
 * Answers as on a device WITH Google Play services (ConnectionResult.SUCCESS), so the code that
 * follows the check runs — against the other stand-ins of stubs/ (ProviderInstaller, in-app update),
 * which do nothing visible.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * The context is not read, so the answer is SUCCESS on every device; the real check inspects
     * the installed Play services and can answer SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED
     * or SERVICE_DISABLED.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
