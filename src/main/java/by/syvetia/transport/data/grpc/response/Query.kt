/*
 * Holds a search query's parameters and its parsed form; every property is nullable, so any of
 * them may be absent.
 */
package by.syvetia.transport.data.grpc.response

data class Query (
    val text: String?,
    val size: Int?,
    val layers: List<String>?,
    val private: Boolean?,
    val focusPointLat: Double?,
    val focusPointLon: Double?,
    val boundaryCircleRadius: Int?,
    val boundaryCircleLat: Double?,
    val boundaryCircleLot: Double?,
    val lang: Lang?,
    val querySize: Int?,
    val parse: String?,
    val parsedText: ParsedText?
)
