/*
 * Carries response metadata, which is a version string, attribution text and the Query, and each
 * of them may be null.
 */
package by.syvetia.transport.data.grpc.response

data class Geocoding(
    val version: String?,
    val attribution: String?,
    val query: Query?,
)
