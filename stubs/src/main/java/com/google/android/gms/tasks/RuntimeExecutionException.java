// Stand-in for com.google.android.gms.tasks (play-services-tasks), which came only with the removed
// Play services AARs. Only the members the app calls.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
