/*
 * Coroutine body that gathers the trip parameters a TripInfoFragment holds behind getValue() and
 * starts a TripInfoUpdateJob in the scope of the fragment's TripInfoViewModel. invokeSuspend reads
 * every value, unboxes the numbers and the flag, checks the name and the metro stop for null and
 * then calls launch. The job belongs to the view model's scope, not to the scope this body was
 * invoked in. invoke builds a fresh instance through create and runs it straight away, returning
 * Unit.
 */
package app.viewmodel;

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel;

import app.presentation.coroutines.TripInfoUpdateJobKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TripInfoRequestAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TripInfoFragment dialog;

    public TripInfoRequestAction(TripInfoFragment tripInfoDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = tripInfoDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the dialog is carried into the new instance; the first argument is ignored.
        return new TripInfoRequestAction(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TripInfoRequestAction tripInfoRequestAction = (TripInfoRequestAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tripInfoRequestAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Each value is cast to its expected type, and a null number or flag would throw
        // NullPointerException when unboxed.
        TripInfoViewModel tripInfoViewModel = (TripInfoViewModel) this.dialog.tripInfoViewModel.getValue();
        String str = (String) this.dialog.transportName.getValue();
        int intValue = ((Number) this.dialog.transportType.getValue()).intValue();
        int intValue2 = ((Number) this.dialog.trafficCategory.getValue()).intValue();
        boolean booleanValue = ((Boolean) this.dialog.isMetro.getValue()).booleanValue();
        int intValue3 = ((Number) this.dialog.metroLineTypeId.getValue()).intValue();
        long longValue = ((Number) this.dialog.tripId.getValue()).longValue();
        long longValue2 = ((Number) this.dialog.stopId.getValue()).longValue();
        Object value = this.dialog.metroToStop.getValue();
        // metroToStop must be non-null or this throws, and it is then passed to the job as a
        // String.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The name is checked after all reads, so a null name stops here before launch is reached.
        Intrinsics.checkNotNullParameter(str, "transportName");
        // The argument order differs from the read order: the stop id comes before isMetro, and
        // the trip id is last. The context and start arguments are the defaults.
        BuildersKt.launch(tripInfoViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TripInfoUpdateJobKt.TripInfoUpdateJob(tripInfoViewModel, str, intValue, intValue2, longValue2, booleanValue, intValue3, (String) value, longValue, continuation));
        // Returns without waiting for the launched job.
        return Unit.INSTANCE;
    }
}
