/*
 * A two-argument suspend block that takes the routes held by a RoutesState and has the transport
 * markers layer of a TransportViewModel draw them. The routes are converted to an ArrayList first,
 * and invoke runs a fresh block to completion and returns Unit.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.TransportViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.callbacks.CloseCallback;
import collections.IterableExtensions;
import continuations.SuspendBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import app.map.markers.TransportMarkersLayer;
import results.ResultChecks;
import app.flows.RoutesState;
import suspension.SuspendMarker;

public final class SaveRoutesContinuation extends SuspendBlock implements TwoArgFunction {

    public final RoutesState source;
    public final TransportViewModel viewModel;

    public SaveRoutesContinuation(RoutesState source, TransportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveRoutesContinuation(this.source, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveRoutesContinuation block = (SaveRoutesContinuation) this.create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Read when the block runs, not when it is created, so the routes held at that moment are
        // drawn.
        List routes = this.source.routes;
        // transportLayer is declared as a CloseCallback and cast to TransportMarkersLayer below;
        // any other implementation fails with ClassCastException.
        CloseCallback transportLayer = this.viewModel.controllers.transportLayer;
        // drawTransports takes an ArrayList, so the route list is converted to one here.
        ArrayList list = IterableExtensions.toArrayList((Collection) routes);
        ((TransportMarkersLayer) transportLayer).drawTransports(list);
        return UnitValue.INSTANCE;
    }
}
