/*
 * Keeps the state of a suspended RouteOverlay.drawRouteElement call: the saved overlay, map, route
 * element, last result and label. On resume, invokeSuspend stores the result, sets the label's
 * sign bit and calls drawRouteElement again with this object as its continuation.
 */
package app.map.overlay;

import by.syvetia.transport.data.utils.path.OptimumRouteElement;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import maps.MapHandle;

public final class OptimumElementContinuation extends ContinuationBase {

    public RouteOverlay savedOverlay;
    public MapHandle map;
    public OptimumRouteElement element;
    public Object result;
    public int label;
    public final RouteOverlay overlay;

    public OptimumElementContinuation(RouteOverlay overlay, Continuation continuation) {
        super(continuation);
        this.overlay = overlay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return overlay.drawRouteElement(null, null, false, this);
    }
}
