/*
 * Gives a timer the task and period for one of two periodic refreshes, picked by type: clusters
 * with a ClusterViewModel, or transports with a TransportViewModel. getNewTask wraps the model in
 * a ScheduledUpdateTask of kind 1 or 2, and getNewUpdateInterval returns currentInterval.
 */
package app.presentation.coroutines;

import androidx.lifecycle.ViewModel;

import by.syvetia.transport.presentation.viewmodel.ClusterViewModel;
import by.syvetia.transport.presentation.viewmodel.TransportViewModel;
import by.syvetia.transport.utils.timer.TimerDataUpdate;
import by.syvetia.transport.utils.utils.TransportsUtilsKt;

import java.util.TimerTask;

import app.di2.Constants;

import app.map.overlay.ScheduledUpdateTask;

public final class TimerUpdate extends TimerDataUpdate {

    /** 0 updates clusters, any other value updates transports. **/
    public final int type;
    public final ViewModel model;

    public TimerUpdate(ViewModel model, int type) {
        super();
        this.type = type;
        this.model = model;
    }

    /**
     * Clusters always get UPDATE_INTERVAL; transports get it only when the model has a location,
     * otherwise a zoom-based interval, e.g. zoom 14 passes 14.0f to
     * getTransportUpdateIntervalByZoom. Any nonzero type needs a TransportViewModel or the cast
     * throws.
     */
    public final Long currentInterval() {
        switch (type) {
            case 0:
                return Constants.UPDATE_INTERVAL;
            default:
                {
                    TransportViewModel transportModel = (TransportViewModel) this.model;
                    Long interval;
                    if (transportModel.getLocation() == null) {
                        Number zoom = transportModel.zoom;
                        interval = TransportsUtilsKt.getTransportUpdateIntervalByZoom(zoom.floatValue());
                    } else {
                        interval = Constants.UPDATE_INTERVAL;
                    }
                    return interval;
                }
        }
    }

    @Override
    public final TimerTask getNewTask() {
        int type = this.type;
        ViewModel model = this.model;
        switch (type) {
            case 0:
                // For type 0 the model must be a ClusterViewModel, or this cast throws.
                return new ScheduledUpdateTask((ClusterViewModel) model, 1);
            default:
                return new ScheduledUpdateTask((TransportViewModel) model, 2);
        }
    }

    @Override
    public final long getNewUpdateInterval() {
        switch (type) {
            case 0:
                return currentInterval();
            default:
                return currentInterval();
        }
    }
}
