/*
 * Continuation for DelayedCollector.emit that holds a FlowCollector field, a label and the resumed
 * value, then calls emit again.
 */
package app.nexttime;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NEmitSecondContinuation extends ContinuationImpl {
    public final DelayedCollector owner;
    public FlowCollector collector;
    public int label;
    public Object result;

    public NEmitSecondContinuation(DelayedCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // label's sign bit is set first, then emit gets a null value and this object, and its
        // return passes straight back.
        return owner.emit(null, this);
    }
}
