/*
 * Reacts to the invalidation service's binding events for one client. On connect it picks a direct
 * reference or a binder proxy, stores it in the client, and queues the register task. On
 * disconnect it queues the unregister task and clears the stored service. Both tasks run on the
 * client's executor, so this class sets what they read before queuing them.
 */
package app.room.invalidation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final MultiInstanceInvalidationClient client;

    public MultiInstanceServiceConnection(MultiInstanceInvalidationClient multiInstanceInvalidationClient) {
        this.client = multiInstanceInvalidationClient;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        d9.b_2.I(componentName, "name");
        d9.b_2.I(iBinder, "service");
        int noFlags = InvalidationConstants.NO_FLAGS;
        // queryLocalInterface returns the service object itself when it lives in this process, and
        // otherwise null, so no proxy is needed locally.
        IInterface localInterface = iBinder.queryLocalInterface(InvalidationService.DESCRIPTOR);
        InvalidationService invalidationService;
        if (localInterface != null && localInterface instanceof InvalidationService) {
            invalidationService = (InvalidationService) localInterface;
        } else {
            // remote service: talk to it through a proxy over the binder
            InvalidationServiceProxy invalidationServiceProxy = new InvalidationServiceProxy();
            invalidationService = invalidationServiceProxy;
            invalidationServiceProxy.binder = iBinder;
        }
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        // The service must be stored before the register task is queued, because that task reads
        // it and does nothing if it is null.
        multiInstanceInvalidationClient.service = invalidationService;
        multiInstanceInvalidationClient.executor.execute(multiInstanceInvalidationClient.registerTask);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        d9.b_2.I(componentName, "name");
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        // The unregister task reads only the tracker and observer, not service, so clearing
        // service right after queuing it does not affect that task.
        multiInstanceInvalidationClient.executor.execute(multiInstanceInvalidationClient.unregisterTask);
        multiInstanceInvalidationClient.service = null;
    }
}
