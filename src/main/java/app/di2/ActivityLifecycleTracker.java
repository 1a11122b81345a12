/*
 * Tracks whether the app is in the foreground by counting started activities on the shared App
 * object. onActivityStarted and onActivityStopped raise and lower App.activityStarted and flip
 * App.inBackground at the 0↔1 boundary. When the last activity stops, it also records whether
 * notification permission is still missing. The other callbacks only check their arguments for
 * null.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import by.syvetia.transport.App;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The App instance whose activityStarted, inBackground and notificationRequestPending fields
     * this tracker writes.
     */
    public final App app;

    public ActivityLifecycleTracker(App app) {
        this.app = app;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kotlin's checkNotNullParameter throws if activity is null; the callbacks that only make
        // this check have no other effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Start/stop pairs keep the count balanced: with two started activities the count is 2,
        // stopping one leaves 1 with no change, and stopping the other reaches 0.
        App app = this.app;
        // first started activity: the app comes to the foreground
        if (++app.activityStarted == 1) {
            app.inBackground = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        App app = this.app;
        // last started activity stopped: the app goes to the background
        if (--app.activityStarted == 0) {
            // Below API level 33 the && short-circuits, so the pending flag is always false there
            // and no permission check is made.
            app.inBackground = true;
            // A notification permission still not granted (declined, or the request cut short) is
            // asked for again when the app is back (MainActivity.onResume reads the flag).
            app.notificationRequestPending = Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                    app, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED;
        }
    }
}
