/*
 * Coroutine body that checks a modal sheet's current value once. When that value's ordinal is 0 or
 * 2, it switches the state machine to a new MapState and then dismisses the dialog. invoke builds
 * a fresh copy through create and runs invokeSuspend straight away, so the check never suspends.
 */
package app.stopinfo;

import androidx.compose.material.ModalBottomSheetState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.state.type.MapState;

import kotlin.coroutines.Continuation;

public final class DismissOnStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StopInfoDialog dialog;
    public final ModalBottomSheetState sheetState;

    public DismissOnStateCoroutine(ModalBottomSheetState sheetState, StopInfoDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DismissOnStateCoroutine(sheetState, dialog, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance per call keeps each run separate from earlier ones; create ignores the
        // scope argument.
        DismissOnStateCoroutine coroutine = (DismissOnStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        int ordinal = sheetState.getCurrentValue().ordinal();
        if (ordinal == 0 || ordinal == 2) {
            StateMachine.INSTANCE.switchTo(new MapState());
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
