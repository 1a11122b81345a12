package app.handlers

import maps.MapMarker
import maps.MapPolyline
import app.map.ui.MapFragment

/**
 * Two function-object constants that take an Any?. CLEANUP treats the value as a MapFragment and
 * removes everything its routeDrawer drew: the start and finish markers, every stop marker and
 * every polyline. NOOP only casts its value to Boolean.
 */
enum class RoutePointCleanupAction : Function1<Any?, Unit> {
    CLEANUP {
        override fun invoke(value: Any?) {
            // Any other value type throws ClassCastException here.
            val fragment = value as MapFragment
            val drawer = fragment.routeDrawer
            // Маркеры
            val startMarker = drawer.startMarker
            // A null start or finish marker is skipped.
            startMarker?.remove()
            val finishMarker = drawer.finishMarker
            finishMarker?.remove()
            val stopMarkers = drawer.stopMarkers
            val iterator = stopMarkers.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as MapMarker).remove()
            }
            // Emptying the list after removal keeps removed markers out of the next drawing pass;
            // polylines get the same treatment below.
            stopMarkers.clear()
            // Линии
            val polylines = drawer.polylines
            val iterator2 = polylines.iterator()
            while (iterator2.hasNext()) {
                (iterator2.next() as MapPolyline).remove()
            }
            polylines.clear()
        }

    },
    NOOP {
        override fun invoke(value: Any?) {
            // значение не используется
            value as Boolean
        }

    }
}
