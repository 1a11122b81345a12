/*
 * A bottom sheet that reads the group's name and its stop count from its arguments and writes them
 * into two labels once its view is created.
 */
package app.stopinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import by.syvetia.transport.R

/**
 * The sheet StopsGroupState opens over stops shown together on the map: the group's name (its
 * first stop's) and how many stops it holds, from the arguments "stopsGroupName" and "stopsCount".
 */
class StopsGroupInfoFragment : TransportBottomSheetFragment(R.layout.fragment_stops_group_info) {

    init {
        // Set in init, so the mode is in place before any lifecycle callback runs.
        mode = PanelMode.STOPS_GROUP
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // getInt returns 0 when stopsCount is absent, and that 0 is then formatted like any other
        // count.
        val count = args.getInt("stopsCount")
        // A label missing from the layout is skipped rather than causing a failure.
        view.findViewById<TextView>(R.id.stops_group_name_text)?.text = args.getString("stopsGroupName")
        // count is passed twice: once to choose the plural form and once as the number in the
        // text. For example, 3 picks the form for 3 and inserts 3.
        view.findViewById<TextView>(R.id.stops_group_stops_count)?.text =
            resources.getQuantityString(R.plurals.plurals_stops, count, count)
    }

    companion object {
        /** Read by StopsGroupState before it builds the fragment. */
        const val ZERO = 0
    }
}
