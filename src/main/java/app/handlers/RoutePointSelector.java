/*
 * Coroutine block that passes each received NamedPoint straight to the activity's selectPoint,
 * with the flag set to true and no SearchQuery. create stores the point in L$0 on a new instance
 * bound to the same activity. invoke casts its argument to NamedPoint, builds the instance and
 * runs it to completion in one step.
 */
package app.handlers;

import app.favorite.model.NamedPoint;

import by.syvetia.transport.presentation.ui.RoutePointSearchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoutePointSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RoutePointSearchActivity activity;

    public RoutePointSelector(RoutePointSearchActivity routePointSearchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = routePointSearchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoutePointSelector routePointSelector = new RoutePointSelector(this.activity, continuation);
        routePointSelector.L$0 = obj;
        return routePointSelector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RoutePointSelector) create((NamedPoint) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passes null where LocationPointHandler passes its captured query, and true where that
        // handler passes false.
        this.activity.selectPoint((NamedPoint) this.L$0, true, null);
        return Unit.INSTANCE;
    }
}
