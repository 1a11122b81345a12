/*
 * A Kotlin object whose vals are evaluated once, when the object is first accessed. Screens can
 * then write Drawables.btn_bus_green, and each transport has one selected and one grey entry.
 */
package resources

import by.syvetia.transport.R

/**
 * Drawables of the shared resources as the screens name them, resolved to the app's own drawables:
 * the transport radio buttons in their selected and grey states.
 */
object Drawables {
    val btn_bus_green = R.drawable.btn_bus_green
    val btn_bus_grey = R.drawable.btn_bus_grey
    val btn_trolley_blue = R.drawable.btn_trolley_blue
    val btn_trolley_grey = R.drawable.btn_trolley_grey
    val btn_tram_blue = R.drawable.btn_tram_blue
    val btn_tram_grey = R.drawable.btn_tram_grey
    val btn_shuttle_yellow = R.drawable.btn_shuttle_yellow
    val btn_shuttle_grey = R.drawable.btn_shuttle_grey
}
