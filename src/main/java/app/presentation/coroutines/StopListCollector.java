/*
 * A singleton flow collector that takes each emitted list of stops, sorts it with
 * StopComparator(1) and puts the sorted stops into the app's stop marker layer in place of the old
 * ones. When the layer is ready, it redraws the markers for the current visible region and zoom.
 * It never suspends and returns Unit.
 */
package app.presentation.coroutines;

import app.map.markers.Controllers;
import app.map.markers.StopMarkersLayer;
import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.AppLogKt;
import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StopListCollector implements FlowCollector {
    public static final StopListCollector INSTANCE = new StopListCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a List throws ClassCastException here, and a null value fails at
        // size().
        List stops = (List) value;
        AppLogKt.debugLog("StopViewModel: load stops data " + stops.size());
        List sortedStops = kotlin.collections.CollectionsKt.sortedWith(stops, new StopComparator(1));
        App app = App.instance;
        Controllers controllers = App.getInstance().getControllers();
        ArrayList stopsCopy = new ArrayList(sortedStops);
        StopMarkersLayer layer = (StopMarkersLayer) controllers.stopLayer;
        ArrayList currentStops = layer.stops;
        // The layer's own list is cleared and refilled instead of being replaced, so any code
        // holding that list sees the new stops.
        currentStops.clear();
        currentStops.addAll(stopsCopy);
        // Redraw right away when the layer can already show the visible region
        if (layer.isReady()) {
            // The second argument is passed as true on this path.
            layer.refreshMarkers(new VisibleRegionEvent(layer.getVisibleRegion(), layer.currentZoom), true);
        }
        return Unit.INSTANCE;
    }
}
