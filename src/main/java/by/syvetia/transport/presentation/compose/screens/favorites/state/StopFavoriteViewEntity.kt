package by.syvetia.transport.presentation.compose.screens.favorites.state

/**
 * Latitude and longitude default to 0.0 when no position is given.
 */
data class StopFavoriteViewEntity(
    val stopId: Long,
    val stopName: String,
    val stopNameEn: String,
    val stopNameNational: String,
    val label: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) {
    /**
     * The earlier form of a favourite stop, in which FavoriteStopsStateV2's preview data is
     * written: name, the English direction name, the short (national) name and the custom name as
     * the label.
     */
    constructor(stopId: Long, name: String, direction: String, shortName: String, customName: String) :
        this(stopId = stopId, stopName = name, stopNameEn = direction, stopNameNational = shortName, label = customName)

    companion object {
        /**
         * Sample instance for previews; it relies on the zero coordinates.
         */
        val PREVIEW = StopFavoriteViewEntity(
            stopId = 0L,
            stopName = "Грушевская",
            stopNameEn = "Grushauskaya",
            stopNameNational = "Груша",
            label = "Домой"
        )
    }
}
