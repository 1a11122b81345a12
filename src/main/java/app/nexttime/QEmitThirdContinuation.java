/*
 * Holds the label and result of a suspended RouteFilterCollector.emit call, and calls emit again
 * when resumed.
 */
package app.nexttime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QEmitThirdContinuation extends ContinuationImpl {
    public final RouteFilterCollector owner;
    public int label;
    public Object result;

    public QEmitThirdContinuation(RouteFilterCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // The resumed value is already saved in result when emit is called with a null value and
        // this continuation.
        return owner.emit(null, this);
    }
}
