package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import by.syvetia.transport.data.utils.TimeInAppManager;
import by.syvetia.transport.utils.timer.TimerDataUpdate;
import by.syvetia.transport.utils.timer.TimerLoader;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.GoogleFeedback;
import app.presentation.coroutines.LikeQuestions;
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
    /** Counts the seconds in the app towards the like prompt (30-second task). */
    private final TimerDataUpdate likeTracker;
    /** Counts the seconds in the app towards the Google feedback prompt (60-second task). */
    private final TimerDataUpdate googleFeedbackTracker;

    /** Seconds in the app after which the like prompt is offered. */
    public static final long LIKE_QUESTIONS_AFTER_SECONDS = 600L;
    /** Seconds in the app after which the Google feedback prompt is offered. */
    public static final long GOOGLE_FEEDBACK_AFTER_SECONDS = 1800L;

    public TimeInAppViewModel(TimeInAppManager timeInAppManager) {
        this.timeInAppManager = timeInAppManager;
        // Both trackers are kept; the like one starts here, startTracking starts those not running.
        TimerLoader timerLoader = likeTracker = new TimeInAppUpdateTask(this, 0);
        googleFeedbackTracker = new TimeInAppUpdateTask(this, 1);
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

    /**
     * Starts counting the time in the app for each prompt the user has not turned off (MainActivity
     * calls it when it is created). A tracker already running (the constructor's) is left running.
     */
    public final void startTracking() {
        if (timeInAppManager.canAskAgain() && !likeTracker.isRunning()) {
            likeTracker.onStart();
        }
        if (timeInAppManager.canAskAgainGoogleFeedback() && !googleFeedbackTracker.isRunning()) {
            googleFeedbackTracker.onStart();
        }
    }

    /**
     * One tick of the 30-second task (on the main thread): adds the seconds, and once enough are
     * counted and asking is still allowed, stops counting and offers the like prompt.
     */
    public final void countTimeInApp() {
        long seconds = timeInAppManager.incrementCountSecondsInApp();
        if (timeInAppManager.canAskAgain() && seconds >= LIKE_QUESTIONS_AFTER_SECONDS) {
            likeTracker.onStop();
            permissionState.setValue(LikeQuestions.INSTANCE);
        }
    }

    /** One tick of the 60-second task: the same rule for the Google feedback prompt. */
    public final void countTimeInAppGoogleFeedback() {
        long seconds = timeInAppManager.incrementCountSecondInAppGoogleFeedback();
        if (timeInAppManager.canAskAgainGoogleFeedback() && seconds >= GOOGLE_FEEDBACK_AFTER_SECONDS) {
            googleFeedbackTracker.onStop();
            permissionState.setValue(GoogleFeedback.INSTANCE);
        }
    }

    @Override
    protected void onCleared() {
        likeTracker.onStop();
        googleFeedbackTracker.onStop();
    }
}
