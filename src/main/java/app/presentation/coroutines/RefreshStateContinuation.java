/*
 * A two-argument suspend block that rebuilds the settings screen state by replacing the value of
 * the view model's mutableSettingState with a fresh createSettingsState result.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

public final class RefreshStateContinuation extends SuspendBlock implements TwoArgFunction {

    public final SettingsViewModel viewModel;

    public RefreshStateContinuation(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope value is passed to create but not kept; only the captured view model carries
        // over.
        RefreshStateContinuation block = (RefreshStateContinuation) this.create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the fresh block to completion and returns Unit whatever invokeSuspend returned, so
        // callers never get a suspension marker back.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        SettingsViewModel viewModel = this.viewModel;
        // Builds the whole state from the view model's current data and sets it in one step.
        viewModel.mutableSettingState.setValue(viewModel.createSettingsState());
        return UnitValue.INSTANCE;
    }
}
