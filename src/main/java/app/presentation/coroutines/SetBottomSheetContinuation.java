/*
 * A two-argument suspend block that opens a settings bottom sheet of a given type by replacing the
 * view model's mutableBottomSheetState value with createBottomSheetState(type). create copies the
 * view model and type into a fresh block, and invoke runs it straight to completion and returns
 * Unit.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType;
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

public final class SetBottomSheetContinuation extends SuspendBlock implements TwoArgFunction {

    public final SettingsViewModel viewModel;
    public final BottomSheetType type;

    public SetBottomSheetContinuation(SettingsViewModel viewModel, BottomSheetType type, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetBottomSheetContinuation(this.viewModel, this.type, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument given to create is ignored; only the captured view model and type
        // carry over.
        SetBottomSheetContinuation block = (SetBottomSheetContinuation) this.create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        SettingsViewModel viewModel = this.viewModel;
        // The type is fixed at construction, so every run of one block opens the same kind of
        // sheet.
        viewModel.mutableBottomSheetState.setValue(viewModel.createBottomSheetState(this.type));
        return UnitValue.INSTANCE;
    }
}
