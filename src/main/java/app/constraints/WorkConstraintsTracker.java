/*
 * Decides whether a work spec may run by checking it against a fixed set of seven constraint
 * controllers. Five controllers are tracker-based, built with indices 0, 1, 4, 2 and 3, and two
 * are network controllers sharing the network state tracker from Trackers.getInstance.
 * replaceTrackedWork hands the controllers a new set of work specs and registers this object as
 * their callback. reset clears what they track. Every public method locks on the same object, so
 * these calls never interleave.
 */
package app.constraints;

import android.content.Context;

import app.controllers.ConstraintController;
import app.controllers.ConstraintListener;
import app.controllers.NetworkConnectedController;
import app.controllers.NetworkStateController;
import app.controllers.TrackerConstraintController;

import app.grpc.GrpcClient;

import app.logging.PreferencesHelper;

import app.trackers.NetworkStateTracker;
import app.trackers.Trackers;

import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = PreferencesHelper.createTag("WorkConstraintsTracker");
    public final ConstraintsCallback listener;
    public final ConstraintController[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, GrpcClient client, ConstraintsCallback listener2) {
        Context appContext = context.getApplicationContext();
        this.listener = listener2;
        // The array order is the order canSchedule checks in, so the first blocking controller in
        // this list is the one named in the debug log.
        this.trackers = new ConstraintController[]
                {
                    new TrackerConstraintController(appContext, client, 0),
                    new TrackerConstraintController(appContext, client, 1),
                    new TrackerConstraintController(appContext, client, 4),
                    new TrackerConstraintController(appContext, client, 2),
                    new TrackerConstraintController(appContext, client, 3),
                    new NetworkConnectedController((NetworkStateTracker) Trackers.getInstance(appContext, client).networkStateTracker),
                    new NetworkStateController((NetworkStateTracker) Trackers.getInstance(appContext, client).networkStateTracker)
                };
        this.lock = new Object();
    }

    public final boolean canSchedule(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                // A controller blocks only if all three hold: it has a reading, the reading is
                // constraining, and it tracks this ID. A null currentValue, meaning no reading
                // yet, never blocks.
                if (controller.currentValue != null && controller.isConstrained(controller.currentValue) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    PreferencesHelper.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            // Reached when no controller blocks, which includes the case where none tracks this
            // ID.
            return true;
        }
    }

    /**
     * Runs three passes: detach callbacks, replace the tracked work in every controller, then
     * reattach. Replace therefore runs while no controller points at this listener.
     */
    public final void replaceTrackedWork(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                // Only controllers that currently have a callback are detached and sent
                // updateCallback with null, so the others get no call in this pass.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : this.trackers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : this.trackers) {
                // Reattaching passes the controller's current value along with this listener, so
                // the listener receives the state that applies to the new work set.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                // Controllers with no matching IDs are skipped, so removeListener is called only
                // on controllers that were tracking something. Callbacks are left as they are.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
