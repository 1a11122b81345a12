/*
 * Receives the map SDK's renderer choice once initialisation completes and writes it to the debug
 * log under the tag GoogleMaps.
 */
package app.callbacks

import android.util.Log
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback

/**
 * Told by MapsInitializer which map renderer was taken (MapReadyCallback asks for the latest one);
 * it only logs the answer. kind is the selector the caller passes (14 for the renderer report).
 */
class RendererCallback(private val kind: Int) : OnMapsSdkInitializedCallback {
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // kind is not read here; the log line depends only on the renderer reported.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d("GoogleMaps", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Log.d("GoogleMaps", "The legacy version of the renderer is used.")
        }
    }
}
