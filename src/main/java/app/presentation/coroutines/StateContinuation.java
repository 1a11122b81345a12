/*
 * Keeps the state of a suspended PathStateUpdater.update call: a saved updater, a path points
 * state, the last result and the label. invokeSuspend stores the result, sets the label's sign bit
 * and calls update again with this object.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import app.nexttime.PathPointsState;

public final class StateContinuation extends ContinuationBase {

    public PathStateUpdater savedUpdater;
    public PathPointsState state;
    public Object result;
    public int label;
    public final PathStateUpdater updater;

    public StateContinuation(PathStateUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return updater.update(null, this);
    }
}
