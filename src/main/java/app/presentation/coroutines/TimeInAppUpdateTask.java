/*
 * Gives TimerDataUpdate a refresh interval and a new TimerTask for a TimeInAppViewModel; both are
 * picked by type.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel;
import by.syvetia.transport.utils.timer.TimerDataUpdate;

import java.util.TimerTask;

public final class TimeInAppUpdateTask extends TimerDataUpdate {

    public final TimeInAppViewModel viewModel;
    public final int type;

    public TimeInAppUpdateTask(TimeInAppViewModel model, int type) {
        this.type = type;
        this.viewModel = model;
    }

    // Type 0 refreshes every 30 seconds, any other type every minute.
    @Override
    public final long getNewUpdateInterval() {
        return switch (type) {
            case 0 -> 30000L;
            default -> 60000L;
        };
    }

    @Override
    public final TimerTask getNewTask() {
        return switch (type) {
            // Any nonzero type maps to task type 1, so types 1 and 7 behave the same. Each call
            // builds a new task.
            case 0 -> new TimeInAppTask(viewModel, 0);
            default -> new TimeInAppTask(viewModel, 1);
        };
    }
}
