/*
 * Hosts the Compose route-creation screen and feeds the start and destination points to
 * PathViewModel. Points come from fragment arguments in onViewCreated, from the device location,
 * or from RoutePointSearchActivity started through routePointLauncher. The search activity's
 * result goes to the view model as a start (launchRouteSearch) or a destination
 * (launchRouteRefresh). getNextPointType reads the view model state to choose which point to ask
 * for, and no search opens once both are set.
 */
package app.map.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.syvetia.transport.R
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import by.syvetia.transport.presentation.compose.screens.createRoute.CreateRouteScreen
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import by.syvetia.transport.utils.utils.buildAlertMessageForEnableGpsInRoute
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Activity
import androidx.activity.result.ActivityResult
import app.favorite.model.NamedPoint

class RoutePathFragment : ComposeFragment() {

    /**
     * The lambda is rebuilt on each read. Each tap creates a RoutePointClickAction with 0 for the
     * start or 1 for the destination and invokes it at once.
     */
    override val composableFunction: @Composable () -> Unit
        get() = {
            ThemedScreenContent {
                CreateRouteScreen(
                    viewModel = pathViewModel,
                    openActivityFrom = { RoutePointClickAction(this@RoutePathFragment, 0)() },
                    openActivityTo = { RoutePointClickAction(this@RoutePathFragment, 1)() },
                )
            }
        }


    val pathViewModel: PathViewModel by viewModels()
    private var isPathLoaded = false

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created.
     */
    val routePointLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onRoutePointResult)

    /**
     * A point picked in RoutePointSearchActivity (or on its map): POINT_TYPE 1 is the start, which
     * starts the route search as the POINT_FROM_KEY argument does; any other type is the
     * destination, loaded as the POINT_TO_KEY argument is. A cancelled pick changes nothing.
     */
    private fun onRoutePointResult(result: ActivityResult) {
        // Missing data ends handling before the result code is checked, so a result without an
        // intent is ignored whatever its code.
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        val point = data.getParcelableExtra<NamedPoint>("ROUTE_POINT") ?: return
        // A result without POINT_TYPE is treated as the start.
        if (data.getIntExtra("POINT_TYPE", 1) == 1) {
            pathViewModel.launchRouteSearch(point, requireContext(), true)
        } else {
            pathViewModel.launchRouteRefresh(point, requireContext(), true)
        }
    }

    /**
     * The default argument is evaluated on each call, so the missing point is read from the
     * current state every time.
     */
    private fun openRoutePointSearch(pointType: Int = getNextPointType()) {
        if (pointType == 16) return

        val intent =
            Intent(activity, RoutePointSearchActivity::class.java).putExtra("POINT_TYPE", pointType)
                .putExtra("NEED_CHECK_EMPTY_DOT", true)
        routePointLauncher.launch(intent)

        // Called after launch, so the fade applies to the activity that was just started.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    // 1 - start point is missing, 2 - end point is missing, 16 - both points are set
    private fun getNextPointType(): Int =
        when {
            // The start is asked for first, even when the destination is also missing.
            pathViewModel.state.value.pointFrom == null -> 1
            pathViewModel.state.value.pointTo == null -> 2
            else -> 16
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is loaded and no search opens.
        arguments?.let { arguments ->
            pathViewModel.pathData = arguments.getParcelable("PATH_DATA")

            // In the LOAD_PATH branch the points come from the parcelled PATH_DATA; a missing
            // PATH_DATA does nothing.
            if (arguments.getBoolean("LOAD_PATH")) {
                pathViewModel.pathData?.let { pathData ->
                    when {
                        // Neither point set: the search opens for the start, type 1.
                        pathData.startPoint == null && pathData.endPoint == null -> openRoutePointSearch()
                        // Only a destination: it is loaded first, then the start is filled from
                        // the device location if both checks pass.
                        pathData.startPoint == null && pathData.endPoint != null -> {
                            pathViewModel.launchRouteRefresh(
                                pathData.endPoint,
                                requireActivity(),
                                true
                            )
                            if (isAccessFineLocationPermissionGranted() && requireContext().checkLocationServiceEnabled()) {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    pathViewModel.fillPointWithLocation("POINT_A", requireActivity())
                                }
                            } else if (!requireContext().checkLocationServiceEnabled()) {
                                // With location services off a GPS prompt is shown; with services
                                // on but no permission the user picks the start by hand.
                                buildAlertMessageForEnableGpsInRoute(childFragmentManager)
                            } else if (!isAccessFineLocationPermissionGranted()) {
                                openRoutePointSearch()
                            }
                        }
                        // Only a start: it is loaded, then the search opens for whichever point
                        // the view model state still lacks.
                        pathData.startPoint != null && pathData.endPoint == null -> {
                            pathViewModel.launchRouteSearch(
                                pathData.startPoint,
                                requireActivity(),
                                true
                            )

                            openRoutePointSearch()
                        }
                        else -> {
                            // Both points present: the full path is requested.
                            pathViewModel.getActualPath(
                                requireActivity()
                            )
                        }
                    }
                }
            } else {
                // Outside LOAD_PATH, the destination is loaded from POINT_TO_KEY when either
                // LOAD_POINT or POINT_TO_SAVED_KEY is set; the parcel read may be null.
                if (arguments.getBoolean("LOAD_POINT") || arguments.getBoolean("POINT_TO_SAVED_KEY")) {
                    pathViewModel.launchRouteRefresh(
                        arguments.getParcelable<NamedPoint>("POINT_TO_KEY"),
                        requireContext(),
                        false
                    )
                }

                // A saved start comes from POINT_FROM_KEY. Without one, the start comes from the
                // device location when location services are on. Otherwise a start search runs
                // with a null point.
                if (arguments.getBoolean("POINT_FROM_SAVED_KEY")) {
                    pathViewModel.launchRouteSearch(
                        arguments.getParcelable<NamedPoint>("POINT_FROM_KEY"),
                        requireContext(),
                        true
                    )
                } else {
                    if (requireContext().checkLocationServiceEnabled()) {
                        var isLocationHandled = false
                        viewLifecycleOwner.lifecycleScope.launch {
                            // getLocationPoint runs on the view model's io dispatcher, off the
                            // main thread, inside the view lifecycle scope.
                            withContext(pathViewModel.dispatchers.io) {
                                isLocationHandled = pathViewModel.getLocationPoint(requireActivity())
                            }
                        }
                    } else {
                        pathViewModel.launchRouteSearch(
                            null,
                            requireActivity(),
                            true
                        )
                    }
                }
            }
        }
    }

}
