/*
 * Coroutine body that reads the sheet state's current value once. For ordinal 0 or 2 it first runs
 * the onConfirm callback and then dismisses the SelectCityDialog; other ordinals do nothing.
 * invoke builds a fresh instance through create and runs it right away, returning the unit value.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

import u0.s4_2;
import u0.t4_2;

public final class SheetConfirmAction extends fa.i_2 implements ma.e_2 {
    public final ma.a_2 onConfirm;
    public final SelectCityDialog dialog;
    public final s4_2 sheetState;

    public SheetConfirmAction(s4_2 sheetState, ma.a_2 onConfirm, SelectCityDialog selectCityBottomSheetDialog, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
        this.dialog = selectCityBottomSheetDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured values go into the new instance, which is bound to the given
        // continuation; the first argument is ignored.
        return new SheetConfirmAction(this.sheetState, this.onConfirm, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SheetConfirmAction sheetConfirmAction = (SheetConfirmAction) create((wa.z_2) obj, (Continuation) obj2);
        z9.f0_2 unit = z9.f0_2.a;
        sheetConfirmAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ea.a_2 coroutineSingletons = ea.a_2.COROUTINE_SUSPENDED;
        j9.b_2.r0(obj);
        t4_2 currentValue = this.sheetState.b();

        int ordinal = currentValue.ordinal();
        // onConfirm runs before dismiss, while the dialog is still showing. Example: ordinal 1
        // skips both calls.
        if (ordinal == 0 || ordinal == 2) {
            this.onConfirm.invoke();
            this.dialog.dismiss();
        }
        return z9.f0_2.a;
    }
}
