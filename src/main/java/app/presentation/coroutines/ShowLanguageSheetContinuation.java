/*
 * A two-argument suspend block, launched after a locale change, that opens the language sheet by
 * replacing the view model's mutableBottomSheetState value with createBottomSheetState(LANGUAGE).
 * create copies only the view model into a fresh block, and invoke runs it to completion and
 * returns Unit without suspending.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType;
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowLanguageSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // The scope value handed to create is dropped; the block needs only the captured view
        // model.
        ShowLanguageSheetContinuation block = (ShowLanguageSheetContinuation) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SettingsViewModel viewModel = this.viewModel;
        // The sheet type is fixed here, unlike SetBottomSheetContinuation, which takes it as an
        // argument.
        viewModel.mutableBottomSheetState.setValue(viewModel.createBottomSheetState(BottomSheetType.LANGUAGE));
        return Unit.INSTANCE;
    }
}
