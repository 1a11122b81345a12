/*
 * Resumption state for PathViewModel.getStopAddress. It stores the result and flags the label as
 * resumed, then calls getStopAddress with a null argument and itself. cachedViewModel is a slot
 * that this class itself never reads.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.PathViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PathContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public PathViewModel cachedViewModel;
    public final PathViewModel viewModel;

    public PathContinuation(PathViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return viewModel.getStopAddress(null, this);
    }
}
