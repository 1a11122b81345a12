/*
 * Cleans up after a dead client: when the process behind a registered callback dies, the
 * callback's cookie, cast to Integer, is removed from the service's d.
 */
package app.room.invalidation;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<InvalidationCallback> {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(InvalidationCallback callback, Object cookie) {
        d9.b_2.I(callback, "callback");
        d9.b_2.I(cookie, "cookie");
        // A cookie that is not an Integer makes this cast throw ClassCastException.
        this.service.d.remove((Integer) cookie);
    }
}
