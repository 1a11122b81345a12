/*
 * Keeps the state of a suspended RouteOverlay.drawRoutes call, including the route list, an
 * iterator over routes, the current route, an iterator over its elements and an index.
 * invokeSuspend stores the result, sets the label's sign bit and calls drawRoutes again with this
 * object as its continuation.
 */
package app.map.overlay;

import by.syvetia.transport.data.utils.path.OptimumRoute;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import maps.MapHandle;

public final class RouteSearchContinuation extends ContinuationBase {

    public RouteOverlay savedOverlay;
    public MapHandle map;
    public List routes;
    public Iterator routeIterator;
    public OptimumRoute route;
    public Iterator elementIterator;
    public int index;
    public Object result;
    public int label;
    public final RouteOverlay overlay;

    public RouteSearchContinuation(RouteOverlay overlay, Continuation continuation) {
        super(continuation);
        this.overlay = overlay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return overlay.drawRoutes(null, null, 0, this);
    }
}
