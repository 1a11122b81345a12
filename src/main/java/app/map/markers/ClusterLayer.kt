/*
 * Keeps one ClusterMarker per cluster location and replaces the whole set on each update. The old
 * markers are removed from the map first, then new ones are built on the drawer's current map with
 * its shared marker view.
 */
package app.map.markers

import app.map.overlay.RouteDrawer
import by.syvetia.transport.data.grpc.response.TransportClusterLocation
import by.syvetia.transport.utils.marker.ClusterMarker

/**
 * The vehicle clusters on the map (SwitchingProvider id 11): one ClusterMarker per cluster, drawn
 * with the cluster layout the drawer holds on the map the drawer follows.
 */
class ClusterLayer(val drawer: RouteDrawer) {

    val clusterMarkers = ArrayList<ClusterMarker>()

    /** Replaces the clusters on the map; without a map nothing is drawn. */
    fun updateClusters(clusters: List<TransportClusterLocation>) {
        clear()
        // This runs after clear(), so with no map the layer ends up empty rather than showing old
        // clusters.
        val map = drawer.mapRef ?: return
        clusters.forEach { clusterMarkers.add(ClusterMarker(map = map, clusterLocation = it, markerView = drawer.markerView)) }
    }

    fun clear() {
        clusterMarkers.forEach { it.newClusterMarker.remove() }
        clusterMarkers.clear()
    }
}
