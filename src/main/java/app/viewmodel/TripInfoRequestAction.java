package app.viewmodel;

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel;

import app.presentation.coroutines.TripInfoUpdateJob;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that reads the trip arguments held by the dialog and starts a trip info update
 * job on the view model's scope.
 */
public final class TripInfoRequestAction extends fa.i_2 implements ma.e_2 {
    public final TripInfoFragment dialog;

    public TripInfoRequestAction(TripInfoFragment tripInfoDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = tripInfoDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TripInfoRequestAction(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs synchronously. It launches the job and does not wait for it.
        TripInfoRequestAction tripInfoRequestAction = (TripInfoRequestAction) create((wa.z_2) obj, (Continuation) obj2);
        z9.f0_2 unit = z9.f0_2.a;
        tripInfoRequestAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ea.a_2 coroutineSingletons = ea.a_2.COROUTINE_SUSPENDED;
        j9.b_2.r0(obj);
        // Each getValue resolves a lazy argument. A missing or mistyped argument fails here,
        // before any job starts.
        TripInfoViewModel tripInfoViewModel = (TripInfoViewModel) this.dialog.tripInfoViewModel.getValue();
        String str = (String) this.dialog.transportName.getValue();
        int intValue = ((Number) this.dialog.stopIndex.getValue()).intValue();
        int intValue2 = ((Number) this.dialog.stopCount.getValue()).intValue();
        boolean booleanValue = ((Boolean) this.dialog.isFavorite.getValue()).booleanValue();
        int intValue3 = ((Number) this.dialog.platform.getValue()).intValue();
        long longValue = ((Number) this.dialog.tripId.getValue()).longValue();
        long longValue2 = ((Number) this.dialog.duration.getValue()).longValue();
        Object value = this.dialog.tripCode.getValue();
        // The trip code and the transport name must be non-null. The checks throw with the given
        // names otherwise.
        d9.b_2.H(value, "getValue(...)");
        d9.b_2.I(str, "transportName");
        // The argument order differs from the read order: the duration comes before isFavorite,
        // and the trip id is last. The final 3 is a mask that leaves the context and start
        // arguments at their defaults.
        d9.b_2.N0(tripInfoViewModel.scope, null, null, new TripInfoUpdateJob(tripInfoViewModel, str, intValue, intValue2, longValue2, booleanValue, intValue3, (String) value, longValue, null), 3);
        return z9.f0_2.a;
    }
}
