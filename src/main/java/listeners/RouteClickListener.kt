/*
 * One callback passes every detail the host needs to show or draw the route, so the click source
 * needs no further lookup.
 */
package listeners

import by.syvetia.transport.data.utils.MetroLineType

/**
 * A click on a route: the host opens the route's info (in a fragment over the current screen when
 * [requestInFragment]) or draws it on the map.
 */
interface RouteClickListener {
    fun onRouteClick(
        transportType: Int,
        number: String,
        routeId: Long,
        requestInFragment: Boolean,
        isMetro: Boolean,
        metroLineType: MetroLineType,
        trafficCategory: Int,
        routeCategory: Int,
        metroToStop: String
    )
}
