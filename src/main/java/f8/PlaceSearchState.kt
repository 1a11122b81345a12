package f8

/**
 * The main screen's place search state: the places found, the selected one (null while none is)
 * and the query text. MainViewModel starts it with no places, no selection and an empty query.
 */
data class PlaceSearchState(
    val places: List<Any?>,
    val selected: Any?,
    val query: String,
)
