/*
 * Search response; features defaults to an empty list, while the other fields may be null.
 */
package by.syvetia.transport.data.grpc.response

data class SearchRespData(
    val geocoding: Geocoding?,
    val type: String?,
    val features: List<Feature> = listOf(),
    val bbox: List<Double>?
)
