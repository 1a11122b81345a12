/*
 * Describes one place with fields for identifiers, names, address parts, administrative areas and
 * match results, and every field is nullable.
 */
package by.syvetia.transport.data.grpc.response

/**
 * Confidence is a Float and distance is a Double. All the other fields are strings.
 */
data class FeatureProperties(
    val id: String?,
    val gid: String?,
    val layer: String?,
    val source: String?,
    val sourceId: String?,
    val name: String?,
    val houseNumber: String?,
    val street: String?,
    val postalCode: String?,
    val confidence: Float?,
    val matchType: String?,
    val distance: Double?,
    val accuracy: String?,
    val country: String?,
    val countryGid: String?,
    val countryA: String?,
    val region: String?,
    val regionGid: String?,
    val regionA: String?,
    val locality: String?,
    val localityGid: String?,
    val continent: String?,
    val continentGid: String?,
    val label: String?
)
