/*
 * Holds the suspended state of FavoriteStopsViewModelV2.refreshAllStops, namely the value it
 * resumes with and a label. It also has slots for a stop iterator and a view model reference. On
 * resumption it hands itself back to refreshAllStops, which reads that state to continue.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteStopsLoadContinuation extends ContinuationImpl {

    public Object result;
    public Iterator stopIterator;
    public int label;
    public FavoriteStopsViewModelV2 stopsViewModelRef;
    public final FavoriteStopsViewModelV2 viewModel;

    public FavoriteStopsLoadContinuation(FavoriteStopsViewModelV2 viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed
        label |= Integer.MIN_VALUE;
        // The same continuation object is passed in, so refreshAllStops can see the flagged label
        // and the stored result.
        return FavoriteStopsViewModelV2.refreshAllStops(viewModel, this);
    }
}
