/*
 * Continuation for MobileClient.getRouteStops that stores the resume value and calls that method
 * again with itself.
 */
package messages;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends fa.c_2 {
    public Object result;
    public int label;
    public final MobileClient client;

    public SuspendContinuation(MobileClient mobileClient, Continuation continuation) {
        super(continuation);
        this.client = mobileClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps its lower bits before re-entering getRouteStops
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.client.getRouteStops(null, this);
    }
}
