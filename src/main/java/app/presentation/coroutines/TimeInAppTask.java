package app.presentation.coroutines;

import android.os.Handler;
import android.os.Looper;

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel;

import java.util.TimerTask;

import ui.PostUpdateRunnable;

/**
 * Timer task whose work is posted to the main looper, since view-model state is touched from the
 * timer thread otherwise.
 */
public final class TimeInAppTask extends TimerTask {

    public static final int stable;
    public final int kind;
    public final TimeInAppViewModel timer;

    static {
        stable = 0;
    }

    public TimeInAppTask(TimeInAppViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.timer = viewModel;
    }

    @Override
    public final void run() {
        TimeInAppViewModel viewModel = this.timer;
        // Kind 0 posts one runnable; every other kind posts the update runnable that also receives
        // this task.
        switch (this.kind) {
            case 0: {
                new Handler(Looper.getMainLooper()).post(new androidx.activity.b_2(viewModel, 14));
                return;
            }
            default: {
                new Handler(Looper.getMainLooper()).post(new PostUpdateRunnable(11, viewModel, this));
                return;
            }
        }
    }
}
