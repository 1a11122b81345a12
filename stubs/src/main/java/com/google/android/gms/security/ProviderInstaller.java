// Stand-in for com.google.android.gms.security.ProviderInstaller (play-services-basement, removed with
// the Play services AARs).
package com.google.android.gms.security;

import android.content.Context;

/**
 * The real one replaces the security provider by the one shipped in Play services. Here there is no
 * such provider: the platform's (Conscrypt on Android/Robolectric) stays, and the call returns.
 */
public class ProviderInstaller {
    private ProviderInstaller() {}

    /**
     * Throws none of the checked Play services exceptions that the SDK's method declares.
     */
    public static void installIfNeeded(Context context) {
        if (context == null) throw new IllegalArgumentException("Context must not be null");
    }
}
