/*
 * Holds one stop result for search, with lists of ids, coordinates and addresses, and passes its
 * three names, an empty string and a "Stop:<ind>" key to SearchItem, so the key depends only on
 * ind.
 */
package by.syvetia.transport.presentation.compose.screens.search.state

data class StopInfoItem(
    val ids: List<Long>,
    val ind: Int,
    val type: Int,
    val name: String,
    val nameNational: String,
    val nameEn: String,
    val placeId: Long,
    val isHistoryItem: Boolean,
    val latitudes: List<Double>,
    val longitudes: List<Double>,
    val addresses: List<String>,
) : SearchItem(name, nameNational, nameEn, "", "Stop:$ind", isHistoryItem) {

    /**
     * Set once at construction from type; any other type value gives false.
     */
    val isMetro = (type == 200003)

    companion object {
        /**
         * Если включены пригороды, возвращает 0, иначе placeId
         */
        fun StopInfoItem.getPlaceIdByEnablingRegions(enableRegions: Boolean) = if (enableRegions) 0L else placeId
    }
}
