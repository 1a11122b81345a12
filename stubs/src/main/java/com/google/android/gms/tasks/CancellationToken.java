// Stand-in for com.google.android.gms.tasks (play-services-tasks), which came only with the removed
// Play services AARs. Only the members the app calls.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
}
