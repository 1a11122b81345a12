/*
 * Finishes setting up the map fragment once Google Maps hands over its map. It wraps the map in a
 * handle and places the camera according to location access. It wires camera, marker, long-click
 * and button listeners to the fragment's helper classes, and broadcasts the map and its first
 * visible region on the default EventBus. Last, it runs actions queued before the map existed.
 * Every step that reads fragment.map depends on the assignment at the top.
 */
package app.map.ui

import by.syvetia.transport.App

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.callbacks.RendererCallback
import events.MapEvent
import app.preferences.flow.FeatureFlag
import by.syvetia.transport.data.utils.events.VisibleRegionEvent
import by.syvetia.transport.utils.constants.IconConstantsKt.initResources
import by.syvetia.transport.utils.extensions.moveCameraWhenOpenApp
import by.syvetia.transport.utils.extensions.preMoveCameraWhenGPSOn
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import maps.MapHandle
import maps.MarkerListener
import maps.VisibleRegion

class MapReadyCallback(private val fragment: MapFragment) : OnMapReadyCallback {
  override fun onMapReady(googleMap: GoogleMap) {
    fragment.apply {
      map = MapHandle(googleMap)
      setObjectsStyle(
        App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_OBJECTS_ON_MAP),
      )
      requireContext().apply {
        // The camera pre-moves to GPS and the map loader starts only when location services are on
        // and fine location is granted; otherwise the camera takes its app-open position.
        if (
          checkLocationServiceEnabled(this) &&
            isAccessFineLocationPermissionGranted()
        ) {
          map.preMoveCameraWhenGPSOn()
          mainViewModel.viewModelScope.launch { MapLoaderCoroutine(fragment).run() }
        } else {
          map.moveCameraWhenOpenApp()
        }
      }
      // Loading is marked done whichever camera branch ran.
      mainViewModel.mapState.isLoading = false
      // Each camera idle builds a kind-2 MapFragmentLambda, which posts a fresh VisibleRegionEvent
      // and refreshes the nearest place.
      map.googleMap.setOnCameraIdleListener { MapFragmentLambda(fragment, 2).invoke() }
      map.googleMap.setOnMarkerClickListener(MarkerListener(MapInteractionHandler(fragment, 1)))
      // Renderer failures are logged and swallowed so the setup below still runs; with no attached
      // activity the step is skipped.
      try {
        activity?.let { activity ->
          try {
            MapsInitializer.initialize(
              activity.application,
              MapsInitializer.Renderer.LATEST,
              RendererCallback(14),
            )
          } catch (e: Exception) {
            Log.d("GoogleMaps", "Exception initialize google maps renderer: ${e.localizedMessage}")
            e.printStackTrace()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      initResources(requireActivity())
      EventBus.getDefault().post(MapEvent(map, 1))
      val currentVisibleRegion: VisibleRegion = map.visibleRegion()
      val currentZoomLevel: Float = map.zoomLevel()
      // This first region event reaches subscribers before any camera idle has fired.
      EventBus.getDefault().post(VisibleRegionEvent(currentVisibleRegion, currentZoomLevel))
      map.googleMap.uiSettings.isRotateGesturesEnabled = false
      // Each button gets its own MapClickListener kind, and the listener acts on that kind.
      binding.mapFragmentContent.firstButton.setOnClickListener(MapClickListener(fragment, 6))
      binding.mapFragmentContent.secondButton.setOnClickListener(MapClickListener(fragment, 9))
      binding.mapFragmentContent.thirdButton.setOnClickListener(MapClickListener(fragment, 10))
      binding.mapFragmentContent.routeSettingsPanel.composeView.apply {
        setContent { SettingsScreenContent(fragment, 0)() }
      }
      // The three route options share kind 11.
      listOf(
        binding.mapFragmentContent.routeSettingsPanel.firstOption,
        binding.mapFragmentContent.routeSettingsPanel.secondOption,
        binding.mapFragmentContent.routeSettingsPanel.thirdOption,
      ).forEach { view ->
        view.setOnClickListener(MapClickListener(fragment, 11))
      }
      binding.mapFragmentContent.fourthButton.setOnClickListener(MapClickListener(fragment, 7))
      binding.mapFragmentContent.fifthButton.setOnClickListener(MapClickListener(fragment, 8))
      withMap(MapInteractionHandler(fragment, 0))
      // Long clicks and marker clicks both go through MarkerListener, with handler kinds 2 and 1.
      map.googleMap.setOnMapLongClickListener(MarkerListener(MapInteractionHandler(fragment, 2)))
      // What was asked of the map before it loaded (a link opened at a cold start) runs now.
      pendingMapActions.toList().also { pendingMapActions.clear() }.forEach { it() }
    }
  }
}
