/*
 * Runnable that does one batch of stop-marker work on the map. It takes up to ten queued marker
 * options from the animator, adds each to the map and records the resulting StopMarker, then
 * passes every finished marker to the stop-marker layer. The animator's queues are the state it
 * shares with the code that fills them.
 */
package runnables;

import app.map.markers.StopMarkersLayer;
import app.map.overlay.MarkerAnimator;

import by.syvetia.transport.utils.marker.StopMarker;
import by.syvetia.transport.utils.marker.StopMarkerOptions;

import maps.MapHandle;

/**
 * Work a timer task posts to the main thread (kind 10: one drawing step of the stop markers
 * queued in a MarkerAnimator, on the map it holds).
 */
public final class PostUpdateRunnable implements Runnable {
    /** Stop markers put on the map per step, so a full queue does not hold up the main thread. */
    private static final int MARKERS_PER_STEP = 10;

    public final int kind;
    public final MarkerAnimator animator;
    public final MapHandle map;

    public PostUpdateRunnable(int kind, MarkerAnimator animator, MapHandle map) {
        this.kind = kind;
        this.animator = animator;
        this.map = map;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind != 10) return;
        // Example: with 25 options queued, three posts are needed, adding 10, 10 and 5; the
        // isEmpty check ensures poll is called only on a non-empty queue.
        for (int i = 0; i < MARKERS_PER_STEP && !animator.queue.isEmpty(); i++) {
            StopMarkerOptions options = animator.queue.poll();
            // map.addMarker creates the map marker, which is wrapped together with the options'
            // type, stop id and favourite flag into a StopMarker that the animator keeps.
            animator.addMarker(new StopMarker(options.getType(), options.getStopId(), options.isFavourite(),
                    map.addMarker(options.getMarkerOptions())));
        }
        // Requires the animator's markerListener to be a StopMarkersLayer; any other listener
        // makes the cast throw ClassCastException.
        StopMarkersLayer layer = (StopMarkersLayer) animator.markerListener;
        // Unlike the options queue, stopMarkers is drained completely in one run, however long it
        // is.
        while (!animator.stopMarkers.isEmpty()) {
            layer.addStopMarker(animator.stopMarkers.poll());
        }
    }
}
