/*
 * A TimerTask that, on each run from the timer thread, posts one of two TimeInAppViewModel
 * counters to the main looper, chosen by the kind given at construction.
 */
package app.presentation.coroutines;

import android.os.Handler;
import android.os.Looper;

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel;

import java.util.TimerTask;

public final class TimeInAppTask extends TimerTask {

    public static final int stable;
    public final int kind;
    public final TimeInAppViewModel timer;

    static {
        stable = 0;
    }

    public TimeInAppTask(TimeInAppViewModel viewModel, int kind) {
        super();
        // kind is fixed per task, so one task always posts the same counter.
        this.kind = kind;
        this.timer = viewModel;
    }

    @Override
    public final void run() {
        TimeInAppViewModel viewModel = this.timer;
        // Kind 0 counts towards the like prompt; every other kind counts towards the Google
        // feedback prompt.
        switch (this.kind) {
            case 0: {
                // Posting to the main looper makes the count run on the main thread instead of the
                // timer thread.
                new Handler(Looper.getMainLooper()).post(viewModel::countTimeInApp);
                return;
            }
            default: {
                new Handler(Looper.getMainLooper()).post(viewModel::countTimeInAppGoogleFeedback);
                return;
            }
        }
    }
}
