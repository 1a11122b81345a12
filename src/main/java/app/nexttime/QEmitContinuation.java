/*
 * Coroutine continuation for RouteFilterCollector.emit: resuming it stores the value and calls
 * emit again with itself.
 */
package app.nexttime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QEmitContinuation extends ContinuationImpl {
    public final RouteFilterCollector owner;
    public int label;
    public Object result;

    public QEmitContinuation(RouteFilterCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // emit is called with a null value, and its return passes straight back to the resumer.
        return owner.emit(null, this);
    }
}
