/*
 * Holds the fields of a DbHelpers.updateSearch call that suspends. When resumed, invokeSuspend
 * saves the incoming value in result, sets the sign bit of label, and calls updateSearch again
 * with itself as the continuation.
 */
package app.data;

import coroutines.ContinuationBase;
import dbutil.DbHelpers;
import kotlin.coroutines.Continuation;

public final class UpdateSearchContinuation extends ContinuationBase {
    public long fromTime;
    public RouteRepository owner;
    public String placeId;
    public Object result;
    public long toTime;
    public int label;

    public UpdateSearchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DbHelpers.updateSearch(null, 0L, 0L, null, this);
    }
}
