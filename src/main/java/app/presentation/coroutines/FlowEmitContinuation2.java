/*
 * Resumption state for MappingCollector.emit. invokeSuspend records the result, sets the resumed
 * flag on the label and re-enters emit with a null value and this continuation.
 */
package app.presentation.coroutines;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowEmitContinuation2(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the resumed flag, and the label's lower bits still hold the position.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
