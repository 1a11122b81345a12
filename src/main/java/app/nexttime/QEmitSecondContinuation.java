/*
 * Continuation that resumes RouteFilterCollector.emit, keeping a step label and the delivered
 * value between calls.
 */
package app.nexttime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QEmitSecondContinuation extends ContinuationImpl {
    public final RouteFilterCollector owner;
    public int label;
    public Object result;

    public QEmitSecondContinuation(RouteFilterCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // After the sign bit is set on label, emit runs with null and this object, and its result
        // returns unchanged.
        return owner.emit(null, this);
    }
}
