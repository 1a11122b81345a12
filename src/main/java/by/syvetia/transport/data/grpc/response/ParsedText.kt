package by.syvetia.transport.data.grpc.response

/**
 * How the geocoder split the searched text (the query's "parsed_text" object); every part may be
 * missing.
 */
data class ParsedText(
    val street: String?,
    val housenumber: String?,
    val city: String?
)
