/*
 * Describes one located transport unit; only isPaymentSystem and isOpenFromSchedule can change
 * after construction.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.state

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType

data class TransportLocationState(
    val type: Int,
    val route: String,
    val routeId: Long,
    val equipment: Int,
    val isMetro: Boolean,
    val metroToStop: String,
    val metroLineId: MetroLineType,
    val trafficCategory: Int,
    val routeCategory: Int,
    var isPaymentSystem: Boolean,
    val vehicleId: Long,
    var isOpenFromSchedule: Boolean,
    val destination: String,
    val direction: Direction,
) {
    /**
     * Set once at construction from the immutable type; the range is inclusive, so 26 and 31 give
     * true while 25 and 32 give false.
     */
    val isRailway = type in 26..31
}
