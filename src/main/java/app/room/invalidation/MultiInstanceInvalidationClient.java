/*
 * Wires one database instance to the multi-instance invalidation service. The constructor builds
 * the callback stub, the register and unregister tasks and a table observer for the tracker's
 * tables. It then binds to the service, and the connection later runs those tasks on the executor.
 */
package app.room.invalidation;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiInstanceInvalidationClient {
    public final InvalidationServiceStub callbackStub;
    public final AtomicBoolean connected;
    public final Executor executor;
    public final String name;
    public InvalidationService service;
    public final InvalidationTracker tracker;
    /**
     * Written by the register task from the value registerCallback returns.
     */
    public int version;

    public final InvalidationTask registerTask;

    public final InvalidationTask unregisterTask;
    public final InvalidationObserver observer;

    public MultiInstanceInvalidationClient(Context context, String name, Intent intent, InvalidationTracker invalidationTracker, Executor executor) {
        this.name = name;
        this.tracker = invalidationTracker;
        this.executor = executor;
        this.callbackStub = new InvalidationServiceStub(this);
        this.connected = new AtomicBoolean(false);
        this.registerTask = new InvalidationTask(this, 0);
        this.unregisterTask = new InvalidationTask(this, 1);
        // The observer covers every table name key in the tracker's tableIdMap at construction
        // time.
        this.observer = new TableObserver(this, (String[]) invalidationTracker.tableIdMap.keySet().toArray(new String[0]));
        // The last parameter, 1, is BIND_AUTO_CREATE. Binding comes last, so every field used by
        // the connection callbacks is already set.
        context.getApplicationContext().bindService(intent, new MultiInstanceServiceConnection(this), 1);
    }
}
