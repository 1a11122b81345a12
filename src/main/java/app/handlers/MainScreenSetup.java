/*
 * Coroutine block that, when triggered with Unit, runs the activity's setupMainScreen and then
 * cancels the captured scope. create and invoke build a fresh instance that keeps the same
 * activity and scope.
 */
package app.handlers;

import by.syvetia.transport.presentation.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MainScreenSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final CoroutineScope scope;

    public MainScreenSetup(MainActivity mainActivity, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainScreenSetup(this.activity, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MainScreenSetup) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.setupMainScreen();
        // Cancelling comes after the setup call, so setup always completes first. Cancelling with
        // a null cause stops further work in that scope, which includes this block's collector if
        // it runs there.
        CoroutineScopeKt.cancel(this.scope, null);
        return Unit.INSTANCE;
    }
}
