/*
 * Carries a target point, a zoom and a movement kind. The JvmOverloads constructor lets Java
 * callers leave out the kind, which then defaults to ADDRESS.
 */
package events

import com.google.android.gms.maps.model.LatLng
import maps.GeoPoint

/**
 * Posted on the default EventBus to move the map's camera to [geoPoint]; MapFragment.animateCamera
 * moves it for [TypeMovement.ADDRESS] events.
 */
class MapCameraEvent @JvmOverloads constructor(
    @JvmField val geoPoint: GeoPoint,
    @JvmField val zoomLevel: Float,
    @JvmField val type: TypeMovement = TypeMovement.ADDRESS,
) {
    /** The point the camera moves to, as the Maps SDK takes it. */
    val addressCoordinates: LatLng get() = geoPoint.latLng
}

/** Why the camera moves. */
enum class TypeMovement {
    ADDRESS,
}
