/*
 * A Kotlin object of read-once vals that lets map screens name their icons through MAPDR.
 */
package resources

import by.syvetia.transport.R

/**
 * Drawables of the map module as the screens name them, resolved to the app's own drawables.
 */
object MAPDR {
    val ic_building_list = R.drawable.ic_building_list
    val ic_close_bottom = R.drawable.ic_close_bottom
    val swipe_icon = R.drawable.swipe_icon
}
