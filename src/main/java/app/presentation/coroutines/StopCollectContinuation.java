/*
 * Continuation for PlaceListMappingCollector.emit. When resumed, it saves the result, flags the
 * label and calls emit again with a null value and itself. The collector field is a slot that this
 * class never reads.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StopCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final PlaceListMappingCollector owner;

    public StopCollectContinuation(PlaceListMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
