/*
 * Read-once vals giving the screens the selected-state labels of the four transport radio buttons.
 */
package resources

import by.syvetia.transport.R

/**
 * Strings of the shared resources as the screens name them, resolved to the app's own strings.
 */
object Strings {
    val radio_bus_selected = R.string.radio_bus_selected
    val radio_trolleybus_selected = R.string.radio_trolleybus_selected
    val radio_tram_selected = R.string.radio_tram_selected
    val radio_route_taxi_selected = R.string.radio_route_taxi_selected
}
