package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import by.syvetia.transport.data.utils.TimeInAppManager;
import by.syvetia.transport.utils.timer.TimerLoader;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.NoFeedback;
import app.presentation.coroutines.TimeInAppEmitJob;
import app.presentation.coroutines.TimeInAppUpdateTask;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TimeInAppViewModel extends ViewModel {
    public final TimeInAppManager timeInAppManager;
    public final MutableStateFlow permissionState;
    public final StateFlow permissionStateHolder;

    public TimeInAppViewModel(TimeInAppManager timeInAppManager) {
        this.timeInAppManager = timeInAppManager;
        // Only the task built with 0 is kept and can be started.
        TimerLoader timerLoader = new TimeInAppUpdateTask(this, 0);
        new TimeInAppUpdateTask(this, 1);
        MutableStateFlow stateOf = StateFlowKt.MutableStateFlow(NoFeedback.INSTANCE);
        this.permissionState = stateOf;
        // A read-only view over permissionState for outside readers.
        this.permissionStateHolder = FlowKt.asStateFlow(stateOf);
        // The timer starts only when the manager says it can ask again. Otherwise the constructor
        // starts nothing.
        if (timeInAppManager.canAskAgain()) {
            timerLoader.onStart();
        }
    }

    public final void requestAppPermission() {
        // Runs on viewModelScope and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new TimeInAppEmitJob(this).invoke(continuation));
    }
}
