/*
 * Continuation for IndexedCollector.emit: it stores the resumed result, flags the label, and
 * re-enters emit with a null value and itself.
 */
package app.image2;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IndexedCollector collector;

    public FlowCollectContinuation(IndexedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the low bits kept, so label 1 becomes -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
