/*
 * Coroutine body that reads the sheet state's current value once and dismisses the
 * FavoriteStopsDialog for two ordinals; any other value leaves the dialog open. invoke builds a
 * fresh instance through create, runs invokeSuspend on it right away and returns the unit value,
 * so the caller does not wait on a suspension.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

import u0.s4_2;
import u0.t4_2;

public final class DismissOnStateAction extends fa.i_2 implements ma.e_2 {
    public final FavoriteStopsDialog dialog;
    public final s4_2 sheetState;

    public DismissOnStateAction(s4_2 sheetState, FavoriteStopsDialog favoriteStopsDialog, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.dialog = favoriteStopsDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured sheet state and dialog into a new instance bound to the given
        // continuation; the first argument is ignored.
        return new DismissOnStateAction(this.sheetState, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissOnStateAction dismissOnStateAction = (DismissOnStateAction) create((wa.z_2) obj, (Continuation) obj2);
        z9.f0_2 unit = z9.f0_2.a;
        dismissOnStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ea.a_2 coroutineSingletons = ea.a_2.COROUTINE_SUSPENDED;
        j9.b_2.r0(obj);
        t4_2 currentValue = this.sheetState.b();

        // the dialog closes when the sheet settles in the states with ordinal 0 or 2
        int ordinal = currentValue.ordinal();
        // Example: ordinal 1 matches neither branch, so nothing is dismissed.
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
