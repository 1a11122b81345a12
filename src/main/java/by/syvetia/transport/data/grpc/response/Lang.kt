package by.syvetia.transport.data.grpc.response

/**
 * The language the geocoder answered in (the query's "lang" object); every field may be missing.
 */
data class Lang(
    val name: String?,
    val iso6391: String?,
    val iso6393: String?,
    val defaulted: Boolean?
)
