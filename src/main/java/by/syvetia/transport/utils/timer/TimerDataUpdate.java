/*
 * Runs a subclass-supplied TimerTask repeatedly at a fixed rate on a java.util.Timer. onStart
 * always replaces any running timer and fires at once. onRestart reschedules only when the
 * interval changed and a non-null task is supplied. onStop drops the timer until the next start.
 * Before the first start, the stored interval comes from the saved map zoom.
 */
package by.syvetia.transport.utils.timer;

import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.AppLogKt;
import by.syvetia.transport.utils.utils.TransportsUtilsKt;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerDataUpdate implements TimerLoader {

    /**
     * Null before onStart and after onStop; a cancelled Timer accepts no tasks, so each reschedule
     * builds a new one.
     */
    private Timer timer;

    /**
     * Period in milliseconds that onRestart compares against.
     */
    private long currentUpdateInterval;

    public TimerDataUpdate() {
        App app = App.getApp();
        float currentZoom = app.getPathPreferences().getMapZoom();
        currentUpdateInterval = TransportsUtilsKt.getTransportUpdateIntervalByZoom(currentZoom);
    }

    /**
     * A TimerTask can be scheduled only once, so each call must return a fresh instance.
     */
    public abstract TimerTask getNewTask();

    /**
     * Must be positive: scheduleAtFixedRate throws on a period of zero or less.
     */
    public abstract long getNewUpdateInterval();


    @Override
    public void onStart() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        currentUpdateInterval = getNewUpdateInterval();
        if (timer != null) {
            timer.scheduleAtFixedRate(getNewTask(), 0, currentUpdateInterval);
        }
        AppLogKt.debugLog("TimerDataUpdate: start update, interval " + currentUpdateInterval);
    }

    @Override
    public void onRestart() {
        long newUpdateInterval = getNewUpdateInterval();
        // Example: 5000 to 5000 keeps the running timer; 5000 to 10000 replaces it.
        if (currentUpdateInterval != newUpdateInterval) {
            TimerTask newTask = getNewTask();
            // With no task, the old timer and interval stay, so a later onRestart retries.
            if (newTask != null) {
                currentUpdateInterval = newUpdateInterval;
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.scheduleAtFixedRate(newTask, 0, currentUpdateInterval);
                AppLogKt.debugLog("TimerDataUpdate: new update interval " + currentUpdateInterval);
            }
        }
    }

    @Override
    public void onStop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /** Whether updates run: started and not stopped since. */
    public boolean isRunning() {
        return timer != null;
    }
}
