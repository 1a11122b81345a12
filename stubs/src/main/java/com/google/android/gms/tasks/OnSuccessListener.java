// Stand-in for com.google.android.gms.tasks (play-services-tasks), which came only with the removed
// Play services AARs. Only the members the app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
