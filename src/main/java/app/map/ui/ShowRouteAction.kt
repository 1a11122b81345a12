/*
 * Callback that asks the map controller's transport view model to show a route, flagged as opened
 * from the map. It packs the stored stop, route, metro and order fields into a TransportLocation.
 * The other fields get fixed values, and the direction is always Forward.
 */
package app.map.ui

import androidx.fragment.app.FragmentManager
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.MetroLineType

class ShowRouteAction(
    private val controller: MapFragment,
    private val fragmentManager: FragmentManager,
    private val index: Int,
    private val stopCode: Long,
    private val route: String,
    private val orderId: Int,
    private val routeOrder: Int,
    private val isFavorite: Boolean,
    private val metroLineType: MetroLineType,
    private val metroToStop: String,
) : Function0<Unit> {
    override fun invoke() {
        // Arguments are positional, so the stored fields must follow the order of
        // TransportLocation's constructor. For example, route and index fill the sixth and seventh
        // slots, and metroLineType is passed by its id.
        controller.transportViewModel.showRoute(
            manager = fragmentManager,
            currentLocation = TransportLocation(
                0L,
                stopCode,
                0,
                0.0,
                0.0,
                route,
                index,
                0,
                false,
                isFavorite,
                metroToStop,
                metroLineType.id,
                routeOrder,
                orderId,
                Direction.Forward,
            ),
            isFromMap = true,
        )
    }
}
