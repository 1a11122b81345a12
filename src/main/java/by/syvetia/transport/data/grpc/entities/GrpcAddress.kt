package by.syvetia.transport.data.grpc.entities

/**
 * An address found by the geocoder search (GrpcAddressKt.mapToGrpc of a search feature); addressId
 * is -1 when the feature's id has no digits.
 */
data class GrpcAddress(
    val addressId: Long,
    val name: String?,
    val region: String?,
    val country: String?,
    val street: String?,
    val houseNumber: String?,
    val lat: Double?,
    val lon: Double?,
    val label: String
)
