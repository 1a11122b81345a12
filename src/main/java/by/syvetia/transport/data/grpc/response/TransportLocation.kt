/*
 * Describes one position with its bearing, route and metro details; only metroToStop,
 * routeCategory and trafficCategory have defaults, so every other field must be passed.
 */
package by.syvetia.transport.data.grpc.response

data class TransportLocation(
    val id: Long,
    val routeId: Long,
    val bearing: Int,
    val lat: Double,
    val lon: Double,
    val route: String,
    val type: Int,
    val equipment: Int,
    val isPaymentSystem: Boolean,
    val isMetro: Boolean,
    val metroToStop: String = "",
    val metroLineTypeId: Int,
    val routeCategory: Int = 0,
    val trafficCategory: Int = 0,
    val direction: Direction
)
