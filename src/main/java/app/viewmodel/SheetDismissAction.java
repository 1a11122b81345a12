/*
 * Coroutine body that reads the sheet state's current value once and dismisses the
 * ChangeFavoritesStopInfoBottomSheet for two ordinals, leaving it open for any other. invoke
 * builds a fresh instance through create, runs invokeSuspend on it right away and returns the unit
 * value, so the caller does not wait on a suspension.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

import u0.s4_2;
import u0.t4_2;

public final class SheetDismissAction extends fa.i_2 implements ma.e_2 {
    public final ChangeFavoritesStopInfoBottomSheet dialog;
    public final s4_2 sheetState;

    public SheetDismissAction(s4_2 sheetState, ChangeFavoritesStopInfoBottomSheet bottomSheetDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.dialog = bottomSheetDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured sheet state and dialog into a new instance bound to the given
        // continuation; the first argument is ignored.
        return new SheetDismissAction(this.sheetState, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SheetDismissAction sheetDismissAction = (SheetDismissAction) create((wa.z_2) obj, (Continuation) obj2);
        z9.f0_2 unit = z9.f0_2.a;
        sheetDismissAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ea.a_2 coroutineSingletons = ea.a_2.COROUTINE_SUSPENDED;
        j9.b_2.r0(obj);
        t4_2 currentValue = this.sheetState.b();

        // the dialog closes when the sheet settles in the states with ordinal 0 or 2
        int ordinal = currentValue.ordinal();
        // Example: ordinal 1 fails both tests, so the sheet stays open.
        if (ordinal != 0) {
            if (ordinal == 2) {
                this.dialog.dismiss();
            }
        } else {
            this.dialog.dismiss();
        }
        return z9.f0_2.a;
    }
}
