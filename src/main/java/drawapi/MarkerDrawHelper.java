/*
 * Its one method takes a given stop marker back off the map; implementers decide how.
 */
package drawapi;

import by.syvetia.transport.utils.marker.StopMarker;

/**
 * Draws the queued stop markers on the map and takes drawn ones off it again (the stop layer's
 * drawer, app.map.overlay.MarkerAnimator).
 */
public interface MarkerDrawHelper {
    void removeMarker(StopMarker marker);
}
