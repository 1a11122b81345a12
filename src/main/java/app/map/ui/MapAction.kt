/*
 * Enum entries act as callbacks. invoke sends ZOOM_IN, ZOOM_OUT and SAVE_MAP_DATA to
 * applyMapAction with p1 cast to MapHandle. The other two only cast p1, so a wrong type throws,
 * and otherwise nothing happens.
 */
package app.map.ui

import maps.MapHandle
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.utils.constants.ConstantsKt.saveUsersMapData
import com.google.android.gms.maps.CameraUpdateFactory

enum class MapAction : (Any?) -> Unit {
    ZOOM_IN,
    ZOOM_OUT,
    SAVE_MAP_DATA,
    SEARCH_TEXT_CHANGED,
    ROUTE_SELECTED;

    fun applyMapAction(handle: MapHandle) {
        when (this) {
            ZOOM_IN -> {
                val cameraUpdate = CameraUpdateFactory.zoomIn()
                // Failures are printed and swallowed, so a zoom that fails leaves the camera as it
                // was.
                try {
                    handle.map.animateCamera(cameraUpdate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ZOOM_OUT -> {
                val cameraUpdate = CameraUpdateFactory.zoomOut()
                try {
                    handle.map.animateCamera(cameraUpdate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Through invoke, only SAVE_MAP_DATA reaches this branch.
            SAVE_MAP_DATA, SEARCH_TEXT_CHANGED, ROUTE_SELECTED -> saveUsersMapData(handle)
        }
    }

    override fun invoke(p1: Any?) {
        when (this) {
            ZOOM_IN, ZOOM_OUT, SAVE_MAP_DATA -> applyMapAction(p1 as MapHandle)

            SEARCH_TEXT_CHANGED -> p1 as String

            ROUTE_SELECTED -> p1 as RouteInfoItem
        }
    }
}
