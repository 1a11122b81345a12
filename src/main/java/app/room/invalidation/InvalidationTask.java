/*
 * Runnable that carries out one of the client's two connection steps, chosen by kind. Kind 0
 * registers the client's callback stub with the service under the client's name, stores the
 * returned version, and then adds the client's observer to the tracker. Any other kind only
 * removes that observer from the tracker.
 */
package app.room.invalidation;

import android.os.RemoteException;
import android.util.Log;

public final class InvalidationTask implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationTask(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.kind = kind;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        switch (kind) {
            case 0:
                d9.b_2.I(multiInstanceInvalidationClient, "this$0");
                try {
                    InvalidationService invalidationService = multiInstanceInvalidationClient.service;
                    // service is null before a connection or after a disconnect; then nothing is
                    // registered and the observer is not added.
                    if (invalidationService != null) {
                        multiInstanceInvalidationClient.version = invalidationService.registerCallback(multiInstanceInvalidationClient.callbackStub, multiInstanceInvalidationClient.name);
                        InvalidationTracker invalidationTracker = multiInstanceInvalidationClient.tracker;
                        InvalidationObserver invalidationObserver = multiInstanceInvalidationClient.observer;
                        // If observer is null, d9.b_2.F1 is called with its name, and if that
                        // returns, throw null raises a NullPointerException.
                        if (invalidationObserver == null) {
                            d9.b_2.F1("observer");
                            throw null;
                        }
                        invalidationTracker.addObserver(invalidationObserver);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            // Every kind other than 0 lands here. It only detaches the observer and makes no call
            // on the service.
            default:
                d9.b_2.I(multiInstanceInvalidationClient, "this$0");
                InvalidationTracker invalidationTracker2 = multiInstanceInvalidationClient.tracker;
                InvalidationObserver invalidationObserver2 = multiInstanceInvalidationClient.observer;
                if (invalidationObserver2 != null) {
                    invalidationTracker2.removeObserver(invalidationObserver2);
                    return;
                } else {
                    d9.b_2.F1("observer");
                    throw null;
                }
        }
    }
}
