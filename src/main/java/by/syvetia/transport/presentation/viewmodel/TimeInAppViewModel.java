package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import by.syvetia.transport.data.utils.TimeInAppManager;
import by.syvetia.transport.utils.timer.TimerLoader;

import intrinsics.Intrinsics;

import app.presentation.coroutines.NoFeedback;
import app.presentation.coroutines.TimeInAppEmitJob;
import app.presentation.coroutines.TimeInAppUpdateTask;

import flow.MutableState;
import flow.FlowFactory;
import flow.ReadOnlyState;

public final class TimeInAppViewModel extends ViewModel {
    public final TimeInAppManager timeInAppManager;
    public final MutableState permissionState;
    public final ReadOnlyState permissionStateHolder;

    public TimeInAppViewModel(TimeInAppManager timeInAppManager) {
        this.timeInAppManager = timeInAppManager;
        // Only the task built with 0 is kept and can be started.
        TimerLoader timerLoader = new TimeInAppUpdateTask(this, 0);
        new TimeInAppUpdateTask(this, 1);
        MutableState stateOf = FlowFactory.stateOf(NoFeedback.INSTANCE);
        this.permissionState = stateOf;
        // A read-only view over permissionState for outside readers.
        this.permissionStateHolder = new ReadOnlyState(stateOf);
        // The timer starts only when the manager says it can ask again. Otherwise the constructor
        // starts nothing.
        if (timeInAppManager.canAskAgain()) {
            timerLoader.onStart();
        }
    }

    public final void requestAppPermission() {
        // Runs on viewModelScope and is cancelled when the view model is cleared.
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new TimeInAppEmitJob(this, null), 3);
    }
}
