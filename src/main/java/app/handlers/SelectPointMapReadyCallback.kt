/*
 * Configures the point-selection map once the Google map is ready. It wraps the map in a MapHandle
 * stored on the activity, applies a raw style chosen by a feature flag, moves the camera, turns
 * off rotation gestures and sets the map type from the satellite flag.
 */
package app.handlers

import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.ui.SelectPointMapActivity
import by.syvetia.transport.utils.extensions.moveCameraWhenOpenApp
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import maps.MapHandle
import app.preferences.flow.FeatureFlag

class  SelectPointMapReadyCallback(
    private val activity: SelectPointMapActivity,
    private val satellite: Boolean
) : OnMapReadyCallback {
    override fun onMapReady(serviceMap: GoogleMap) {
        // Assigned first because every later step reaches the map through activity.map.
        activity.map = MapHandle(serviceMap)
        val enablePoi = App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_OBJECTS_ON_MAP)

        if (enablePoi) {
            activity.map.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_json_objects_on))
        } else {
            activity.map.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_json_objects_off))
        }

        activity.map.moveCameraWhenOpenApp()

        activity.map.googleMap.uiSettings.isRotateGesturesEnabled = false

        activity.map.googleMap.mapType = if (satellite) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
    }
}
