/*
 * Suspend lambda that, for each list passed to it, replaces the contents of a
 * TimetableRoutesStore's pendingRoutes with that list's items. It never suspends and returns Unit.
 */
package app.nexttime;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ReplaceItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimetableRoutesStore owner;
    public Object result;

    public ReplaceItemsAction(TimetableRoutesStore owner, Continuation cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object result, Continuation cont) {
        // invoke makes a fresh instance for each call, holding the incoming value in result.
        ReplaceItemsAction action = new ReplaceItemsAction(owner, cont);
        action.result = result;
        return action;
    }

    @Override
    public final Object invoke(Object list, Object cont) {
        // The argument is cast to List here, so a value that is not a list fails with
        // ClassCastException before the store is touched.
        return ((ReplaceItemsAction) create((List) list, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) result;
        TimetableRoutesStore outer = owner;
        // Replace the store's pending routes with the emitted list.
        outer.pendingRoutes.clear();
        outer.pendingRoutes.addAll((Collection) list);
        return Unit.INSTANCE;
    }
}
