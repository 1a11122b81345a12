/*
 * Transport kinds, each with an id, an icon drawable and a label string; the companion returns the
 * list of kinds offered.
 */
package by.syvetia.transport.data.utils.types

import core.R

enum class TransportType(
    val id: Int,
    val drawableRes: Int,
    val nameRes: Int
) {
    /**
     * ALL carries 0 instead of a drawable resource and the out-of-sequence id 99.
     */
    ALL(99, 0, R.string.show_all_transport_on_map),
    BUS(0, R.drawable.ic_bus_route_green, R.string.bus_label),
    TROLLEYBUS(1, R.drawable.ic_trolleybus_route_blue, R.string.trolleybus_label),
    TRAM(2, R.drawable.ic_tram_route_dark_red, R.string.tram_label),
    ROUTETAXI(3, R.drawable.ic_shuttle_route_yellow, R.string.route_taxi_label);

    companion object {
        private fun getBelarusTypes(): List<TransportType> =
            TransportType.values().toList()

        private fun getKzTypes(): List<TransportType> =
            listOf(ALL, BUS, TROLLEYBUS, TRAM, ROUTETAXI)

        /**
         * Returns all five constants in declaration order, starting with ALL.
         */
        fun getTransportTypes(): List<TransportType> = getBelarusTypes()
    }
}
