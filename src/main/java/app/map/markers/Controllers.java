/*
 * Bundles the four marker layers into one object built by its constructor. The fields are final,
 * so every reader shares the same layer instances for as long as this object lives.
 */
package app.map.markers;

/**
 * The map's marker layers, one set for the whole app (SwitchingProvider id 6): stops, vehicles, the
 * searched address and the vehicle clusters. View models and map states reach them through
 * App.instance.controllers.
 */
public final class Controllers {
    public final StopMarkersLayer stopLayer;
    public final TransportMarkersLayer transportLayer;
    public final BitmapMarkers searchLayer;
    public final ClusterLayer clusterManager;

    public Controllers(StopMarkersLayer stopLayer, TransportMarkersLayer transportLayer, BitmapMarkers searchLayer, ClusterLayer clusterManager) {
        this.stopLayer = stopLayer;
        this.transportLayer = transportLayer;
        this.searchLayer = searchLayer;
        this.clusterManager = clusterManager;
    }
}
