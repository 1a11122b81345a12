/*
 * Continuation for the static SearchViewModel.updateSearchQuery. On resumption it keeps the
 * result, sets the label's sign bit and calls updateSearchQuery again with the view model, a null
 * query argument and itself. cachedViewModel is a spare slot that this class leaves untouched.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.SearchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public SearchViewModel cachedViewModel;
    public final SearchViewModel viewModel;

    public SearchContinuation(SearchViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SearchViewModel.updateSearchQuery(viewModel, null, this);
    }
}
