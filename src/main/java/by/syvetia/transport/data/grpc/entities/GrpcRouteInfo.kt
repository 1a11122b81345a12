/*
 * Immutable route record: an id, a number, a direction flag, start and finish stop names, and
 * integer-coded type and categories.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcRouteInfo(val routeId: Long, val type: Int, val number: String,
                         val direction: Boolean, val startStopName: String,
                         val finishStopName: String, val trafficCategory: Int,
                         val routeCategory: Int)
