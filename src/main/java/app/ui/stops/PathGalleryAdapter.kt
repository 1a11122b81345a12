/*
 * Feeds the path variants of a found trip to a gallery, one small item view per variant. getView
 * reuses the recycled view when one is given, fills in the duration and the ridden numbers at
 * once, and clears the stop label. It then starts a coroutine in scope that loads the first ride's
 * boarding stop. The stop's name is written only if the view still shows the same position.
 * Positions index routesList.optimumRoutes directly, and an item's id is its position.
 */
package app.ui.stops

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.di2.R_strings
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.path.OptimumRoute
import by.syvetia.transport.data.utils.path.OptimumRoutesList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gallery of route variants PathGroupInfoFragment shows (one path_item_small per variant): the
 * total time, the numbers of the transport ridden and the stop the first ride starts from, its name
 * in [languageCode] loaded from the stored stops in [scope]. Every item view carries its position
 * under key_position: the fragment reads it when an item is selected.
 */
class PathGalleryAdapter(
    val context: Context,
    private val scope: CoroutineScope,
    private val routesList: OptimumRoutesList,
    private val languageCode: String,
) : BaseAdapter() {

    override fun getCount(): Int = routesList.optimumRoutes.size

    override fun getItem(position: Int): OptimumRoute = routesList.optimumRoutes[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.path_item_small, parent, false)
        // The tag is written before the load starts, so the position check after the load sees the
        // newest use of this view.
        view.setTag(R.id.key_position, position)
        val route = getItem(position)
        // The total adds up every element's duration, walking and waiting included.
        val duration = route.elements.sumOf { it.duration }
        // Worked cases: a total of 0 gives the under-a-minute text with "<1", 45 gives 45 minutes,
        // and 135 gives 2 hours and 15 minutes.
        view.requireViewById<TextView>(R.id.path_item_duration).text = when {
            duration < 1 -> context.getString(R_strings.path_min_s, "<1")
            duration < 60 -> context.getString(R_strings.path_min, duration)
            else -> context.getString(R_strings.path_h_min, duration / 60, duration % 60)
        }
        // Type 6 is a walking element: it has no transport number.
        val rides = route.elements.filter { it.type != 6 }
        view.requireViewById<TextView>(R.id.path_item_transport).text = rides.joinToString(", ") { it.number }
        val stopLabel = view.requireViewById<TextView>(R.id.path_item_stop)
        // Cleared first, so a recycled view never keeps the previous variant's stop while the new
        // one loads, or when there is none.
        stopLabel.text = ""
        // No ride, or a first ride with no points, ends here: the label stays empty and no load is
        // started.
        val firstPoint = rides.firstOrNull()?.points?.firstOrNull() ?: return view
        scope.launch {
            val stop = App.instance.repositories.stateStore.loadFromLocalById(firstPoint.stopId)
            // A recycled view may show another variant by now; an unknown stop leaves the label empty.
            if (stop != null && view.getTag(R.id.key_position) == position) {
                stopLabel.text = context.getString(R_strings.from_stop, stop.getLocalizedName(languageCode))
            }
        }
        return view
    }
}
