/*
 * Continuation for MappingCollector.emit. On resumption it stores the result, flags the label and
 * calls emit again with a null value and itself, so emit can take up its state from this object.
 */
package app.presentation.coroutines;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitAltContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowEmitAltContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption and leaves the lower bits of the label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
