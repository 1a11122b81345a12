/*
 * Carries the state of a paused RouteMappingCollector.emit call: the typed slots (two iterators,
 * three collections, four strings, two doubles and a long, plus the collector and a FlowSink) keep
 * values across the pause, and invokeSuspend re-enters emit with itself.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import flow.FlowSink;

/**
 * Continuation for a suspended {@link RouteMappingCollector#emit} call.
 */
public final class RouteFlowCollectContinuation extends ContinuationBase {

    public Iterator L$10;

    public double D$0;

    public double D$1;

    public long J$0;

    public Object result;

    public int label;

    public RouteMappingCollector L$0;

    public FlowSink L$1;

    public Collection L$2;

    public Iterator L$3;

    public Collection L$4;

    public String L$5;

    public String L$6;

    public String L$7;

    public String L$8;

    public Collection L$9;

    public final RouteMappingCollector collector;


    public RouteFlowCollectContinuation(RouteMappingCollector this_, Continuation completion) {
        super(completion);
        this.collector = this_;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its low bits before emit gets a null value plus
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
