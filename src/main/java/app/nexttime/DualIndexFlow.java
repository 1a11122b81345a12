/*
 * Wraps a source Flow so that each collect call wraps the downstream collector in a
 * DelayedCollector bound to the PlacesRepository, with an index chosen from branch.
 */
package app.nexttime;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class DualIndexFlow implements Flow {
    public final Flow source;
    public final PlacesRepository mapper;
    public final int branch;

    public DualIndexFlow(Flow source, PlacesRepository mapper, int i) {
        this.branch = i;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        // Branch 0 gives index 0, and every other value, for example 5, falls through to index 1.
        switch (this.branch) {
            case 0:
                Object a = this.source.collect(new DelayedCollector(flowCollector, this.mapper, 0), continuation);
                // A suspended collect is reported as COROUTINE_SUSPENDED so the caller resumes
                // later; a finished collect returns Unit.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : obj;
            default:
                Object b = this.source.collect(new DelayedCollector(flowCollector, this.mapper, 1), continuation);
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : obj;
        }
    }
}
