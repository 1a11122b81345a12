/*
 * Classifies map stops into three kinds, each with a type code and a minimum zoom; the companion
 * picks the kinds to draw at a zoom.
 */
package by.syvetia.transport.utils.types

import app.di2.Constants

/**
 * The kinds of stop on the map with their stop-type codes (StopEntity.transportType) and the zoom
 * from which their markers are drawn: railway and metro stations from the city view on, the city
 * transport stops only when zoomed in.
 */
enum class StopType(val type: Int, val minZoom: Float) {
    CITY_TRANSPORT(200001, 15.0f),
    METRO(200003, Constants.MIN_ZOOM_LEVEL_RW),
    RAILWAY(200004, Constants.MIN_ZOOM_LEVEL_RW);

    /**
     * getTypeByZoom keeps declaration order and compares inclusively, so zoom 15 keeps
     * CITY_TRANSPORT and 14.9 drops it.
     */
    companion object {
        /** The kinds drawn at this zoom. */
        fun getTypeByZoom(zoom: Float): List<StopType> = entries.filter { zoom >= it.minZoom }

        /** Favourite stops are drawn from this zoom on, before the other city transport stops. */
        fun getFavoritesZoom(): Float = Constants.MIN_ZOOM_LEVEL

        /** The kind of stop a vehicle of this type (the server's code: 4 metro, 5 and 26-31 trains) stops at. */
        @JvmStatic
        fun getTypeByAvmType(vehicleType: Int): StopType = when (vehicleType) {
            4 -> METRO
            // The range is inclusive, so 26 and 31 both give RAILWAY, while 3 falls to
            // CITY_TRANSPORT.
            5, in 26..31 -> RAILWAY
            else -> CITY_TRANSPORT
        }
    }
}
