/*
 * Holds the resume result, a label, a view model and an offset across a suspension of
 * FavoriteStopsViewModelV2's syncStopRoutes, and re-enters it through access$syncStopRoutes on
 * resume.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2;

import kotlin.coroutines.Continuation;

import continuations.ContinuationFrame;

public final class LoadStopsContinuation extends ContinuationFrame {

    public Object result;
    public int label;
    public FavoriteStopsViewModelV2 viewModel;
    public long offset;
    public final FavoriteStopsViewModelV2 owner;

    public LoadStopsContinuation(FavoriteStopsViewModelV2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls with offset 0 and a null second argument, handing over this frame with the label's
        // sign bit set.
        return FavoriteStopsViewModelV2.access$syncStopRoutes(this.owner, 0L, null, this);
    }
}
