/*
 * A Flow that forwards its upstream to a PlaceListMappingCollector, which wraps the downstream
 * collector, the search view model and a mode index. Indexes 0 to 3 reach the collector unchanged,
 * and any other index is passed as 4. Each collect call makes a new mapping collector, and the
 * call either passes on a suspension marker or returns Unit once upstream has finished.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.SearchViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedSearchFlow implements Flow {
    /**
     * Fixed at construction, so every collection of this flow uses the same mode.
     */
    public final int index;
    public final Flow upstream;
    public final SearchViewModel viewModel;

    public IndexedSearchFlow(Flow upstream, SearchViewModel viewModel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Example: an index of 7 or -1 falls to the default branch and the collector gets mode 4.
        switch (index) {
            case 0: {
                Object result = upstream.collect(new PlaceListMappingCollector(collector, viewModel, 0), continuation);
                // COROUTINE_SUSPENDED must go back to the caller unchanged so the caller suspends
                // too. Any other result means upstream finished, and it is replaced by Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = upstream.collect(new PlaceListMappingCollector(collector, viewModel, 1), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
            case 2: {
                Object result = upstream.collect(new PlaceListMappingCollector(collector, viewModel, 2), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
            case 3: {
                Object result = upstream.collect(new PlaceListMappingCollector(collector, viewModel, 3), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
            default: {
                Object result = upstream.collect(new PlaceListMappingCollector(collector, viewModel, 4), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
        }
    }
}
