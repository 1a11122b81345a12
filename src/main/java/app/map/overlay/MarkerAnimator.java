package app.map.overlay;

import android.os.Handler;
import android.os.Looper;

import by.syvetia.transport.utils.marker.StopMarker;

import java.util.ArrayDeque;
import java.util.Timer;

import app.callbacks.DismissCallback;
import app.di2.Constants;

import listeners.StopMarkerListener;

import eventbus.Subscribe;

import events.MapEvent;

/**
 * Queues stop markers and draws them on a timer while a map is held.
 */
public final class MarkerAnimator extends MapComponent implements StopMarkerListener {

    public Timer timer;
    public final DismissCallback markerListener;
    public final Handler handler;
    public final ArrayDeque drawnMarkers;
    public final ArrayDeque pendingMarkers;

    public MarkerAnimator(DismissCallback markerListener) {
        super();
        this.markerListener = markerListener;
        handler = new Handler(Looper.getMainLooper());
        drawnMarkers = new ArrayDeque<>();
        pendingMarkers = new ArrayDeque<>();
    }

    /**
     * Markers wait in the pending queue until the scheduled task takes them.
     */
    public final void addMarker(StopMarker marker) {
        pendingMarkers.add(marker);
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
