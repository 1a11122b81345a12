/*
 * Routes clicks on the map screen's controls to actions on the owning MapFragment and its
 * MainActivity host, with the constructor's integer type picking the action. Types 0 to 10 each
 * run one fixed action, such as opening the drawer, showing or hiding layer sheets, opening a
 * search fragment, checking location settings, zooming or leaving a nested view. Any other type
 * instead matches the clicked view against three layer toggle buttons. The listener keeps no state
 * of its own and reads the fragment's binding and sheet behaviors only at click time.
 */
package app.map.ui

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.di2.DrawableResources
import app.di2.R_ids
import app.preferences.flow.FeatureFlag
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.MapState
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import location.LocationSettingsListener

/**
 * A click delegate attached to layer toggles, sheet controls, and
 * floating action buttons across `MapFragment`.
 *
 * The integer `type` parameter selects which action is executed
 * on click.
 */
class MapClickListener(
    private val fragment: MapFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // For types 0 to 10 the clicked view v is ignored; it is only consulted in the else
        // branch.
        when (type) {
            0 -> {
                (fragment.requireActivity() as MainActivity)
                    .mainBinding.drawerLayout.openDrawer(Gravity.START)
            }

            1 -> fragment.showBottomSheet(fragment.mapLayersBottomSheetBehavior, true)
            2 -> fragment.showBottomSheet(fragment.mapLayersBottomSheetBehavior, false)

            3 -> {
                with(fragment) {
                    // Hiding the sheet does not hide the layers panel overlay, so the overlay is
                    // set to GONE in the same step.
                    with(mapLayersBottomSheetBehavior) { state = BottomSheetBehavior.STATE_HIDDEN }
                    binding.mapContent.layersPanel.overlay.visibility = View.GONE
                }
            }

            4 -> {
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val mapViewModel = fragment.mapViewModel
                val searchFragment = BackHandlingFragment()
                try {
                    (fragment.requireActivity() as MainActivity).mainViewModel.selectionManager.selection.clear()
                    // Committing after the activity has saved its state throws
                    // IllegalStateException, so in that case the search fragment is skipped, while
                    // the selection is still cleared and the bottom navigation is still hidden.
                    if (!supportFragmentManager.isStateSaved) {
                        val transaction = supportFragmentManager.beginTransaction()
                        // add keeps the map fragment underneath, and the back stack entry lets
                        // Back remove the search fragment again.
                        transaction.add(R_ids.main_layout_container, searchFragment, "SearchFragment")
                        transaction.addToBackStack("SearchFragment")
                        transaction.commit()
                    }
                } catch (e: Exception) {
                    // Failures while clearing the selection or running the transaction are only
                    // printed, and the bottom navigation is hidden regardless.
                    e.printStackTrace()
                }
                (fragment.requireActivity() as MainActivity).setBottomNavVisible(false)
            }

            5 -> fragment.hideMapLayers()

            6 -> {
                // The settings check runs only when location services are off, but the coroutine
                // below starts in either case.
                if (!checkLocationServiceEnabled(fragment.requireContext())) {
                    val activity = fragment.requireActivity()
                    LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(LocationSettingsRequest.Builder().apply {
                            // The system checks the settings against a high-accuracy request with
                            // a 10000 ms interval and a 1000 ms fastest interval;
                            // setAlwaysShow(true) marks location as required for the resulting
                            // dialog.
                            addLocationRequest(LocationRequest.create().apply {
                                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                                interval = 10000L
                                fastestInterval = 1000L
                            })
                            setAlwaysShow(true)
                        }.build())
                        .addOnCompleteListener(LocationSettingsListener(activity, 0))
                }
                // The view lifecycle scope cancels locationSettingsAction if the fragment's view
                // is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch { locationSettingsAction(fragment) }
            }

            7 -> fragment.dispatchMapAction(MapAction.ZOOM_IN)

            8 -> fragment.dispatchMapAction(MapAction.ZOOM_OUT)

            9 -> {
                fragment.run {
                    // The nested entry is popped first. The state machine then returns to MapState
                    // before the layers are refreshed, the map is made interactive and the layers
                    // sheet is expanded.
                    parentFragmentManager.popBackStack()
                    StateMachine.switchTo(MapState())
                    updateLayerState()
                    setMapInteractive(true)
                    bottomSheetBehaviorMapLayers.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            10 -> {
                with(fragment) {
                    // Unlike type 3, which hides one sheet, this hides both sheet behaviors and
                    // switches map interaction off.
                    bottomSheetBehaviorMapLayers.state = BottomSheetBehavior.STATE_HIDDEN
                    mapLayersBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    (requireActivity() as MainActivity).setBottomNavVisibilityRaw(true)
                    setMapInteractive(false)
                }
            }

            else -> {
                // when compares v by equality with each button, so a view that matches none of the
                // three does nothing.
                when (v) {
                    fragment.binding.mapContent.layersPanel.btnTraffic -> {
                        // Each toggle hands toggleLayer its feature flag, the iconOn and iconOff
                        // drawables, and the panel's image and label views.
                        FeatureFlag.SHOW_TRAFFIC_ON_MAP.also {
                            val iconOn = DrawableResources.ic_traffic_disable
                            val iconOff = DrawableResources.ic_traffic_available
                            val icon = fragment.binding.mapContent.layersPanel.ivBtnTraffic
                            val text = fragment.binding.mapContent.layersPanel.tvTraffic
                            fragment.toggleLayer(it, iconOn, iconOff, icon, text)
                        }
                    }

                    fragment.binding.mapContent.layersPanel.btnRwStations -> {
                        FeatureFlag.SHOW_RW_STOPS.also {
                            val iconOn = DrawableResources.ic_rw_station_big_disable
                            val iconOff = DrawableResources.ic_rw_station_big_available
                            val icon = fragment.binding.mapContent.layersPanel.ivBtnRwStations
                            val text = fragment.binding.mapContent.layersPanel.tvRwStation
                            fragment.toggleLayer(it, iconOn, iconOff, icon, text)
                        }
                    }


                    fragment.binding.mapContent.layersPanel.btnMapObjects -> {
                        FeatureFlag.SHOW_OBJECTS_ON_MAP.also {
                            val iconOn = DrawableResources.ic_map_objects_disabled
                            val iconOff = DrawableResources.ic_map_objects_enabled
                            val icon = fragment.binding.mapContent.layersPanel.ivBtnMapObjects
                            val text = fragment.binding.mapContent.layersPanel.tvMapObjects
                            fragment.toggleLayer(it, iconOn, iconOff, icon, text)
                        }
                    }
                }
            }
        }
    }

}
