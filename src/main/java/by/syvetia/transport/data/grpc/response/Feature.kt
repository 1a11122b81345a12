/*
 * Groups an optional type string with the Geometry and FeatureProperties objects, and any of the
 * three may be missing.
 */
package by.syvetia.transport.data.grpc.response

data class Feature(
    val type: String?,
    val geometry: Geometry?,
    val properties: FeatureProperties?,
)
