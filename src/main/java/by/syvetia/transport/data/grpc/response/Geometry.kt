/*
 * Pairs a geometry type string with a nullable list of Double coordinates.
 */
package by.syvetia.transport.data.grpc.response

data class Geometry(
    val type: String?,
    val coordinates: List<Double>?,
)
