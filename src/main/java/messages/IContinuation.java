/*
 * Resumption object for a suspended MobileClient.getRouteVehicles call. invokeSuspend stores the
 * outcome, sets the top bit of label and calls getRouteVehicles again with this object as its
 * continuation.
 */
package messages;

import coroutines.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class IContinuation extends ContinuationBase {

    public int label;
    public final MobileClient client;
    public Object result;

    public IContinuation(MobileClient mobileClient, Continuation continuation) {
        super(continuation);
        this.client = mobileClient;
    }

    @Override  // coroutines.ContinuationBase
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.client.getRouteVehicles(null, this);
    }
}
