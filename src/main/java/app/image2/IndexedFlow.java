/*
 * Flow wrapper that collects its upstream through an IndexedCollector tagged with the stored
 * index, then reports completion. Index values 0 and 1 pass through unchanged. Any other value,
 * negatives included, is folded to 2, so the collector only ever sees one of three indexes.
 */
package app.image2;

import ea.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.unsigned.Unit;

import za.Flow;
import za.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow upstream;
    public final int index;

    public IndexedFlow(Flow upstream, int index) {
        super();
        this.index = index;
        this.upstream = upstream;
    }

    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The index is handed on to the collector that wraps the downstream one.
        Object outcome;
        switch (index) {
            case 0:
                outcome = this.upstream.collect(new IndexedCollector(collector, 0), continuation);
                // If the upstream collect suspended, COROUTINE_SUSPENDED is handed back so the
                // caller suspends too; otherwise collection has finished and Unit.INSTANCE signals
                // completion.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            case 1:
                outcome = this.upstream.collect(new IndexedCollector(collector, 1), continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            case 2:
            // Indexes outside 0 and 1 reach this branch: an index of 5 or -1 still builds a
            // collector with index 2.
            default:
                outcome = this.upstream.collect(new IndexedCollector(collector, 2), continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
        }
    }
}
