/*
 * Holds a size with a latitude and longitude, none of them nullable.
 */
package by.syvetia.transport.data.grpc.response

data class TransportClusterLocation(
    val size: Int,
    val lat: Double,
    val lon: Double
)
