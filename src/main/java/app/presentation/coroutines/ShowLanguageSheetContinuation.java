package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType;
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

/**
 * Coroutine body that opens the language bottom sheet on the settings screen.
 */
public final class ShowLanguageSheetContinuation extends SuspendBlock implements TwoArgFunction {

    public final SettingsViewModel viewModel;

    public ShowLanguageSheetContinuation(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowLanguageSheetContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowLanguageSheetContinuation block = (ShowLanguageSheetContinuation) this.create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the sheet state is set.
        ResultChecks.throwOnFailure(result);
        SettingsViewModel viewModel = this.viewModel;
        viewModel.mutableBottomSheetState.setValue(viewModel.createBottomSheetState(BottomSheetType.LANGUAGE));
        return UnitValue.INSTANCE;
    }
}
