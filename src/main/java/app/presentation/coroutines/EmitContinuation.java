/*
 * Keeps the resume result, a label and a saved ValueCollector across a suspension of
 * PlaceListMappingCollector's emit, and re-enters emit with this frame.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.ContinuationFrame;
import flow.ValueCollector;

public final class EmitContinuation extends ContinuationFrame {

    public Object result;
    public int label;
    public ValueCollector savedValue;
    public final PlaceListMappingCollector owner;

    public EmitContinuation(PlaceListMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame with the sign bit of label before emit runs again with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
