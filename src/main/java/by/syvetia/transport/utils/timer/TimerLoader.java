/*
 * Lifecycle callbacks for starting, stopping and rescheduling periodic updates.
 */
package by.syvetia.transport.utils.timer;

public interface TimerLoader {

    void onStart();

    void onStop();

    void onRestart();

}
