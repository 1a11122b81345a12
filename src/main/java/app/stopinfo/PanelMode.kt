package app.stopinfo

import androidx.annotation.DimenRes
import by.syvetia.transport.R

/**
 * How a transport bottom sheet shows: its collapsed height and whether the map's routes button is
 * hidden while it is open.
 */
enum class PanelMode(@DimenRes val collapsedHeight: Int, val hideMapButton: Boolean) {
    /** A route over the map, as a sheet. */
    ROUTE(R.dimen.route_fragment_peek_height, true),

    /** A route inside the schedule tab: no sheet behaviour. */
    ROUTE_SCHEDULE(R.dimen.route_fragment_peek_height, false),

    /** A stop's arrivals (StopInfoFragment) over the map, as a sheet. */
    STOP(R.dimen.stop_fragment_peek_height, true),

    /** Stops shown together on the map (StopsGroupInfoFragment), as a sheet. */
    STOPS_GROUP(R.dimen.stops_group_fragment_peek_height, true),
}
