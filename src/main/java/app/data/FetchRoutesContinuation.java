/*
 * Holds the fields of a QueryHelpers.fetchRoutes call that suspends. When resumed, invokeSuspend
 * saves the incoming value in result, sets the sign bit of label, and calls fetchRoutes again with
 * itself as the continuation.
 */
package app.data;

import java.util.List;

import coroutines.ContinuationBase;
import dbquery.QueryHelpers;
import kotlin.coroutines.Continuation;

public final class FetchRoutesContinuation extends ContinuationBase {
    public StopDao owner;
    public List routes;
    public Object result;
    public int label;

    public FetchRoutesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QueryHelpers.fetchRoutes(null, null, this);
    }
}
