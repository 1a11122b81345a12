/*
 * Keeps the state of a suspended RouteOverlay.drawRoutePoint call: the saved overlay, map, route
 * point, its GeoPoint, the last result and the label. invokeSuspend stores the incoming result,
 * sets the label's sign bit and calls drawRoutePoint again with this object as its continuation.
 */
package app.map.overlay;

import by.syvetia.transport.data.utils.path.RoutePoint;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import maps.GeoPoint;
import maps.MapHandle;

public final class RoutePointContinuation extends ContinuationBase {

    public RouteOverlay savedOverlay;
    public MapHandle map;
    public RoutePoint point;
    public GeoPoint geoPoint;
    public Object result;
    public int label;
    public final RouteOverlay overlay;

    public RoutePointContinuation(RouteOverlay overlay, Continuation continuation) {
        super(continuation);
        this.overlay = overlay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return overlay.drawRoutePoint(null, null, this);
    }
}
