package app.map.overlay;

import android.os.Handler;
import android.os.Looper;

import app.map.markers.StopMarkersLayer;

import by.syvetia.transport.utils.marker.StopMarker;
import by.syvetia.transport.utils.marker.StopMarkerOptions;

import java.util.ArrayDeque;
import java.util.Timer;

import app.callbacks.DismissCallback;
import app.di2.Constants;

import drawapi.MarkerDrawHelper;

import org.greenrobot.eventbus.Subscribe;

import events.MapEvent;

/**
 * Queues stop markers and draws them on a timer while a map is held.
 */
public final class MarkerAnimator extends MapComponent implements MarkerDrawHelper {

    public Timer timer;
    public final DismissCallback markerListener;
    public final Handler handler;
    /** Stop markers waiting to be put on the map. */
    public final ArrayDeque<StopMarkerOptions> queue;
    /** Stop markers put on the map, waiting to be handed to the stop layer. */
    public final ArrayDeque<StopMarker> stopMarkers;

    public MarkerAnimator(DismissCallback markerListener) {
        super();
        this.markerListener = markerListener;
        handler = new Handler(Looper.getMainLooper());
        queue = new ArrayDeque<>();
        stopMarkers = new ArrayDeque<>();
    }

    /**
     * Markers wait in the pending queue until the scheduled task takes them.
     */
    public final void addMarker(StopMarker marker) {
        stopMarkers.add(marker);
    }

    /** Takes a drawn stop marker off the map and out of the stop layer. */
    @Override
    public final void removeMarker(StopMarker marker) {
        marker.getMarker().remove();
        ((StopMarkersLayer) markerListener).stopMarkers.remove(marker.getStopId());
    }

    @Override
    @Subscribe
    public void onMapEvent(MapEvent mapEvent) {
        super.onMapEvent(mapEvent);
        // The old timer is cancelled first so two timers never run at once after repeated map
        // events.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // No new timer is started when the event dropped the map, so updates stop until a type 1
        // event arrives.
        if (mapRef != null) {
            Timer newTimer = this.timer = new Timer();
            ScheduledUpdateTask task = new ScheduledUpdateTask(this, 0);
            Number interval = Constants.MARKER_DRAW_INTERVAL;
            // A zero delay makes the first run start at once, then it repeats every
            // MARKER_DRAW_INTERVAL milliseconds.
            newTimer.scheduleAtFixedRate(task, 0L, interval.longValue());
        }
    }
}
