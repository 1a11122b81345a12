// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, removed).
package com.google.firebase.crashlytics;

/** Crash reporting needs Firebase's servers; this records nothing and sends nothing. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        // Needs no initialized Firebase app, unlike the library.
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {}

    public void log(String message) {}
}
