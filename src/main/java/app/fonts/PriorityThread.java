package app.fonts;

// Applies the given process thread priority before running.
public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int prio) {
        super(runnable, name);
        priority = prio;
    }

    @Override
    public final void run() {
        // This runs on the new thread, where setThreadPriority takes effect.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
