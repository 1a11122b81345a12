/*
 * Acts as one callback object for several map-screen events, with switchId choosing the event.
 * Case 3 posts a map-ready event and then queues a case-0 handler through owner.withMap. Case 0
 * applies location, traffic and layer-button settings. Case 2 requests transport near a tapped
 * point, case 1 handles marker taps, and any other value forwards a toggled settings element. The
 * argument is cast to the type each case expects, so a wrong type throws ClassCastException.
 * Marker taps return true; every other case returns Unit.
 */
package app.map.ui

import by.syvetia.transport.App
import by.syvetia.transport.BuildConfig
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import events.MapCameraEvent
import events.MapEvent as MapReadyEvent
import maps.GeoPoint
import maps.MapHandle
import maps.MapMarker
import org.greenrobot.eventbus.EventBus
import app.preferences.flow.FeatureFlag

class MapInteractionHandler(private val owner: MapFragment, private val switchId: Int) :
    (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (switchId) {
            3 -> {
                val handle = arg as MapHandle
                EventBus.getDefault().post(MapReadyEvent(handle, 1))
                // map settings are applied once the map is available
                owner.withMap(MapInteractionHandler(owner, 0))
            }
            0 -> {
                val mapHandle = arg as MapHandle
                onMapReady(mapHandle)
            }
            2 -> {
                val point = arg as GeoPoint
                // With no attached activity the tap is dropped, and with no network connection
                // nothing is fetched.
                val manager = owner.activity?.supportFragmentManager ?: return Unit
                if (App.instance.networkReceiver.checkNetworkConnection(owner.requireActivity())) {
                    owner.mapViewModel.fetchTransportLocation(point, manager)
                }
            }
            1 -> {
                val mapMarker = arg as MapMarker
                val markerLat = mapMarker.position().latitude

                // The stopHint preference is set on every marker tap, before the activity check,
                // so it is set even when nothing else runs.
                App.instance.utilsPreferences.stopHint = true

                val manager = owner.activity?.supportFragmentManager
                val marker = mapMarker.marker

                // Обрабатываем клик
                if (manager != null) {
                    when {
                        // Cluster markers are recognised by their tag and zoom the camera onto the
                        // cluster at the transport-dot minimum zoom.
                        marker.tag == "CLUSTER_ICON_TAG" -> {
                            val point = mapMarker.position()
                            owner.animateCamera(
                                MapCameraEvent(point, BuildConfig.MIN_ZOOM_LEVEL_TRANSPORT_DOT.toFloat())
                            )
                            // 🔹 Очищаем кластеры при клике на один из них
                            owner.clusterViewModel.clearClusters()
                        }
                        // A title without a snippet marks a transport marker; a marker with
                        // neither title nor snippet matches no branch and only gets the camera
                        // check below.
                        marker.snippet == null && marker.title != null ->
                            owner.transportViewModel.requestTransportLocation(
                                marker,
                                manager,
                                owner.context,
                                owner.activity
                            )
                        // A snippet marks a stop, and it must parse as a Long, otherwise toLong
                        // throws NumberFormatException.
                        marker.snippet != null ->
                            owner.stopViewModel.getNearestStopInfo(
                                marker.snippet!!.toLong(),
                                manager,
                                owner.map
                            )
                    }
                }

                // Проверяем, нужно ли двигать карту
                val initialHeight = (App.instance.resources.getDimension(
                    when {
                        // Markers without a snippet, including clusters, use the route sheet's
                        // peek height; stops use the stop sheet's.
                        marker.snippet == null -> R.dimen.route_fragment_peek_height
                        else -> R.dimen.stop_fragment_peek_height
                    }
                ) + 50) / App.instance.resources.displayMetrics.heightPixels

                // The bottom and top latitudes of the visible region give the vertical span used
                // below.
                val startPoint = owner.map.visibleRegion().bounds.southWest().latitude
                val endPoint = owner.map.visibleRegion().bounds.northEast().latitude

                // initialHeight is the peek height plus 50 px, as a fraction of screen height. If
                // the marker's position within the visible latitude span is below that fraction,
                // the camera recentres on it at the current zoom. Example: 300 + 50 px on a 2000
                // px screen gives 0.175; a 0.1° span with the marker 0.01° above the bottom gives
                // 0.1, so the map moves.
                if (Math.abs(markerLat - startPoint) / Math.abs(endPoint - startPoint) < initialHeight) {
                    owner.animateCamera(
                            MapCameraEvent(
                                GeoPoint(mapMarker.position().latitude, mapMarker.position().longitude),
                                owner.map.zoomLevel()
                            )
                    )
                }
                return true
            }
            else -> {
                // Any switchId outside 0 to 3 expects a BottomSheetElement.
                val result = arg as BottomSheetElement
                owner.settingsViewModel.onBottomSheetElementToggled(result)
            }
        }
        return Unit
    }

    private fun onMapReady(handle: MapHandle) {
        val googleMap = handle.googleMap

        // Enabled only when fine location is granted, because the map throws SecurityException if
        // the location layer is turned on without location permission.
        googleMap.isMyLocationEnabled = isAccessFineLocationPermissionGranted()
        // The map's own location button and zoom controls are hidden.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.isTrafficEnabled =
            App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_ON_MAP)
        googleMap.uiSettings.isZoomControlsEnabled = false

        // Each of the three layer buttons gets its enabled or disabled icon and style from its
        // stored flag, so the panel reflects the saved settings when the map opens.
        if (App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_ON_MAP)) {
            owner.styleLayerButton(
                    R.drawable.ic_traffic_available,
                    owner.binding.content.layersPanel.ivBtnTraffic,
                    owner.binding.content.layersPanel.tvTraffic,
                    true
            )
        } else {
            owner.styleLayerButton(
                    R.drawable.ic_traffic_disable,
                    owner.binding.content.layersPanel.ivBtnTraffic,
                    owner.binding.content.layersPanel.tvTraffic,
                    false
            )
        }
        if (App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_RW_STOPS)) {
            owner.styleLayerButton(
                    R.drawable.ic_rw_station_big_available,
                    owner.binding.content.layersPanel.ivBtnRwStations,
                    owner.binding.content.layersPanel.tvRwStation,
                    true
            )
        } else {
            owner.styleLayerButton(
                    R.drawable.ic_rw_station_big_disable,
                    owner.binding.content.layersPanel.ivBtnRwStations,
                    owner.binding.content.layersPanel.tvRwStation,
                    false
            )
        }
        if (App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_OBJECTS_ON_MAP)) {
            owner.styleLayerButton(
                    R.drawable.ic_map_objects_enabled,
                    owner.binding.content.layersPanel.ivBtnMapObjects,
                    owner.binding.content.layersPanel.tvMapObjects,
                    true
            )
        } else {
            owner.styleLayerButton(
                    R.drawable.ic_map_objects_disabled,
                    owner.binding.content.layersPanel.ivBtnMapObjects,
                    owner.binding.content.layersPanel.tvMapObjects,
                    false
            )
        }

    }

}
