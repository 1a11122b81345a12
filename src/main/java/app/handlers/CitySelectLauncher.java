/*
 * Coroutine block that opens SelectCityActivity from the captured MainActivity every time it runs,
 * asking for a result back. The Unit it receives carries no data. create ignores it and builds a
 * fresh instance for the same activity.
 */
package app.handlers;

import android.content.Intent;

import by.syvetia.transport.presentation.ui.MainActivity;
import by.syvetia.transport.presentation.ui.SelectCityActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CitySelectLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public CitySelectLauncher(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CitySelectLauncher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CitySelectLauncher) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity's result callback receives request code 333 when the city screen returns.
        // Any handler there must match that same number.
        this.activity.startActivityForResult(new Intent(this.activity, SelectCityActivity.class), 333);
        return Unit.INSTANCE;
    }
}
