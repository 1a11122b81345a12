/*
 * Wraps a source Flow so that each collect call wraps the downstream collector in a
 * RouteFilterCollector bound to the TimetableRoutesStore, with an index picked from branch.
 * Nothing runs until collect is called, and each call starts a new collection of the source.
 */
package app.nexttime;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class TripleIndexFlow implements Flow {
    public final Flow source;
    public final TimetableRoutesStore mapper;
    public final int branch;

    public TripleIndexFlow(Flow source, TimetableRoutesStore mapper, int i) {
        this.branch = i;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        // Branches 0 and 1 pass their own value, and any other branch, such as 7, passes 2.
        switch (this.branch) {
            case 0:
                Object a = this.source.collect(new RouteFilterCollector(flowCollector, this.mapper, 0), continuation);
                // COROUTINE_SUSPENDED is passed up so the caller resumes later; otherwise
                // collection has ended and Unit is returned.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : obj;
            case 1:
                Object b = this.source.collect(new RouteFilterCollector(flowCollector, this.mapper, 1), continuation);
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : obj;
            default:
                Object c = this.source.collect(new RouteFilterCollector(flowCollector, this.mapper, 2), continuation);
                return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : obj;
        }
    }
}
