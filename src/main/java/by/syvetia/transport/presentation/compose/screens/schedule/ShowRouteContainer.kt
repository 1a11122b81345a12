/*
 * Shows route information for one transport location in a fragment hosted inside Compose. On first
 * composition it reports its destination path to the caller. It also copies the location into a
 * RouteInfoViewModel taken from the context's ViewModelStoreOwner. Finally it adds a
 * RouteInfoFragment, built from the same location, to the container through the given
 * FragmentManager.
 */
package by.syvetia.transport.presentation.compose.screens.schedule

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.compose.screens.schedule.components.FragmentContainer
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import app.stopinfo.RouteInfoFragment

/**
 * The default model argument throws NullPointerException when the context yields no
 * ViewModelStoreOwner, so callers must compose this under such an owner or pass a model
 * themselves.
 */
@Composable
fun ShowRouteContainer(
    fragmentManager: FragmentManager,
    transportLocation: TransportLocation,
    model: RouteInfoViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null"),
    ),
    updateDestination: (String) -> Unit,
) {
    // Keyed on Unit, so this runs once when the container enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        updateDestination(ScheduleDestinations.ROUTE_INFO_CONTAINER.path)
    }

    LaunchedEffect(Unit) {
        with(transportLocation) {
            // Copies the location into the shared view model once per entry; isOpenFromSchedule is
            // passed as true for this container.
            model.updateLocation(
                location = TransportLocationState(
                    type,
                    route,
                    routeId,
                    equipment,
                    isMetro,
                    metroToStop,
                    MetroLineType.getTypeById(metroLineTypeId),
                    trafficCategory,
                    routeCategory,
                    isPaymentSystem,
                    id,
                    isOpenFromSchedule = true,
                    "",
                    direction = direction,
                ),
            )
        }
    }

    // The builder gets the container id supplied by FragmentContainer and places a new
    // RouteInfoFragment there, always with lastFragmentId set to 1.
    FragmentContainer(Modifier.fillMaxSize(), fragmentManager = fragmentManager) { fragmentContainerId ->
        val newFragment = RouteInfoFragment.newInstance(
            transportLocation = transportLocation,
            lastFragmentId = 1,
        )
        add(fragmentContainerId, newFragment)
    }
}
