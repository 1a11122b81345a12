/*
 * Holds the fields of a DbHelpers.replaceRoutes call that suspends. When resumed, invokeSuspend
 * saves the value it receives in result, sets the sign bit of label, and calls replaceRoutes again
 * with itself as the continuation.
 */
package app.data;

import java.util.List;

import coroutines.ContinuationBase;
import dbutil.DbHelpers;
import kotlin.coroutines.Continuation;

public final class DeleteRoutesContinuation extends ContinuationBase {
    public RouteRepository owner;
    public Object result;
    public List routes;
    public int label;

    public DeleteRoutesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DbHelpers.replaceRoutes(null, 0L, null, null, this);
    }
}
