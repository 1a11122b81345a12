/*
 * Coroutine continuation for DelayedCollector.emit, with a field for a FlowCollector; resuming it
 * stores the value and calls emit again with this object.
 */
package app.nexttime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class NEmitContinuation extends ContinuationImpl {
    public final DelayedCollector owner;
    public FlowCollector collector;
    public int label;
    public Object result;

    public NEmitContinuation(DelayedCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // emit is called with a null value, and its result, suspended or not, goes back unchanged.
        return owner.emit(null, this);
    }
}
