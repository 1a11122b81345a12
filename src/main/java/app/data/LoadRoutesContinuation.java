/*
 * Holds the fields of a DbHelpers.loadRoutes call that suspends. When resumed, invokeSuspend saves
 * the incoming value in result, sets the sign bit of label, and calls loadRoutes again, passing
 * itself.
 */
package app.data;

import coroutines.ContinuationBase;
import dbutil.DbHelpers;
import kotlin.coroutines.Continuation;

public final class LoadRoutesContinuation extends ContinuationBase {
    public long delay;
    public RouteRepository owner;
    public Object result;
    public int label;

    public LoadRoutesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DbHelpers.loadRoutes(null, 0L, this);
    }
}
