/*
 * Coroutine body that reads the sheet state's current value once. Only for ordinal 0 does it set
 * the schedule filter type to NONE on the dialog's view model and then dismiss the ScheduleDialog.
 * invoke builds a fresh instance through create, runs it right away and returns the unit value.
 */
package app.viewmodel;

import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType;

import kotlin.coroutines.Continuation;

import u0.s4_2;
import u0.t4_2;

public final class FilterResetAction extends fa.i_2 implements ma.e_2 {
    public final ScheduleDialog filterDialog;
    public final s4_2 sheetState;

    public FilterResetAction(s4_2 sheetState, ScheduleDialog scheduleFilterBottomSheetDialog, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.filterDialog = scheduleFilterBottomSheetDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured sheet state and dialog into a new instance bound to the given
        // continuation; the first argument is ignored.
        return new FilterResetAction(this.sheetState, this.filterDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterResetAction filterResetAction = (FilterResetAction) create((wa.z_2) obj, (Continuation) obj2);
        z9.f0_2 unit = z9.f0_2.a;
        filterResetAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ea.a_2 coroutineSingletons = ea.a_2.COROUTINE_SUSPENDED;
        j9.b_2.r0(obj);
        t4_2 currentValue = this.sheetState.b();

        // only the sheet state with ordinal 0 resets the filter and closes the dialog
        if (currentValue.ordinal() == 0) {
            // The reset comes before dismiss, so the view model already holds NONE when the dialog
            // closes; ordinals 1 and above change neither.
            ScheduleDialog.viewModelOf(this.filterDialog).setFilterType(ScheduleFilterBottomSheetType.NONE);
            this.filterDialog.dismiss();
        }
        return z9.f0_2.a;
    }
}
