/*
 * A one-argument suspend lambda that calls FavoriteStopsViewModelV2.refreshIfOnline on its view
 * model and completes with Unit without suspending. invoke uses create to make a fresh instance
 * bound to the given completion, then runs that instance's body directly.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class FavoriteStopsRefreshLambda extends SuspendLambda implements Function1 {

    public final FavoriteStopsViewModelV2 viewModel;

    public FavoriteStopsRefreshLambda(FavoriteStopsViewModelV2 viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new FavoriteStopsRefreshLambda(viewModel, completion);
    }

    public final Object invoke(Object completion) {
        // A new instance per call keeps repeated invocations from sharing continuation state.
        FavoriteStopsRefreshLambda lambda = (FavoriteStopsRefreshLambda) create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke reports Unit whatever the body returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        j9.b_2.r0(value);
        FavoriteStopsViewModelV2.refreshIfOnline(viewModel);
        return Unit.INSTANCE;
    }
}
