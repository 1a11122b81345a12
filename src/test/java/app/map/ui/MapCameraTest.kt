/*
 * Checks that the zoom actions change the camera by one step each and that SAVE_MAP_DATA stores
 * the camera so a new map opens at the same place. Each map() is a fresh MapHandle on a new
 * GoogleMap. Only the saved preferences link the first map to the second.
 */
package app.map.ui

import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.PathPreferences
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.utils.extensions.moveCameraWhenOpenApp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import maps.MapHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapCameraTest {

    /**
     * A new map each call, so the second map starts with nothing from the first except what was
     * saved.
     */
    private fun map(): MapHandle = MapHandle(GoogleMap(1080, 1920, 1f))

    /** The zoom buttons move the camera; the camera saved on stop (USERS_MAP_*) is where the next map opens. */
    @Test
    fun zoomButtonsMoveTheCameraAndTheSavedCameraOpensTheNextMap() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Gives App the PathPreferences that the saved camera goes through, before any action
        // reads or writes it.
        app.pathPreferences = PathPreferences(PreferenceStore(app))
        val first = map()
        first.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.9, 27.56), 12f))

        // One step each way: 12 in once is 13, then out twice is 11.
        MapAction.ZOOM_IN(first)
        assertEquals(13f, first.zoom, 0.001f)
        MapAction.ZOOM_OUT(first)
        MapAction.ZOOM_OUT(first)
        assertEquals(11f, first.zoom, 0.001f)
        // Stores the current target and zoom 11 for the next map to read.
        MapAction.SAVE_MAP_DATA(first)

        val next = map()
        // The new map's camera is set only from the saved values, so its zoom and target prove the
        // save.
        next.moveCameraWhenOpenApp()
        assertEquals(11f, next.zoom, 0.001f)
        // Latitude and longitude come back within 1e-4, which allows for storing them as Float.
        // For example, 53.9 stored as a float reads back as about 53.900002.
        assertEquals(53.9, next.googleMap.cameraPosition.target.latitude, 1e-4)
        assertEquals(27.56, next.googleMap.cameraPosition.target.longitude, 1e-4)
    }
}
