/*
 * Immutable vehicle record tying a vehicle id and number to a route id, with integer-coded
 * attributes.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcPlaceVehicles(val vehicleId: Long, val type: Int, val number: String,
                             val equipment: Int, val routeId: Long, val paymentSystems: Int,
                             val trafficCategory: Int, val routeCategory: Int)
