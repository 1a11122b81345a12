/*
 * Thread factory with two modes fixed by the constructor. The no-argument form makes
 * PriorityThreads named "fonts-androidx" that use counter as their priority. The WorkTimer form
 * wraps the default thread factory and gives each thread a numbered name.
 */
package app.fonts;

import app.worktimer.WorkTimer;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object name;
    public final int kind;
    /**
     * Holds the priority (10) in mode 0 and never changes there. In mode 1 it is the next thread
     * number.
     */
    public int counter;

    public NamedThreadFactory(WorkTimer timer) {
        this.kind = 1;
        this.name = timer;
        this.counter = 0;
    }

    public NamedThreadFactory() {
        this.kind = 0;
        this.name = "fonts-androidx";
        this.counter = 10;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return switch (this.kind) {
            case 0 -> new PriorityThread(runnable, (String) this.name, this.counter);
            default -> {
                Thread thread;
                thread = Executors.defaultThreadFactory().newThread(runnable);
                // The number is read before the increment, so threads are named ...-thread-0,
                // ...-thread-1, and so on.
                thread.setName("WorkManager-WorkTimer-thread-" + this.counter);
                ++this.counter;
                yield thread;
            }
        };
    }
}
