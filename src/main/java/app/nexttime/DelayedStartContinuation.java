/*
 * Kotlin coroutine continuation for TimetableRoutesStore.loadRoutes: resuming it saves the value,
 * sets label's sign bit and calls loadRoutes again.
 */
package app.nexttime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedStartContinuation extends ContinuationImpl {
    public final TimetableRoutesStore outer;
    public TimetableRoutesStore owner;
    public int label;
    public Object result;

    public DelayedStartContinuation(TimetableRoutesStore outer, Continuation cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // The call passes 0L and this continuation, and its result, suspended or not, is returned
        // unchanged.
        return outer.loadRoutes(0L, this);
    }
}
