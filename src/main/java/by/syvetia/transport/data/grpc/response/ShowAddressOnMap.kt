/*
 * Holds an address with optional coordinates; every field may be null.
 */
package by.syvetia.transport.data.grpc.response

data class ShowAddressOnMap(
    val name: String?,
    val region: String?,
    val street: String?,
    val lat: Double?,
    val lng: Double?
)
