/*
 * Backs a list view with a replaceable list of named points. updateRoutePoints swaps in the whole
 * list and asks the view to redraw. getView fills a row, recycled or newly inflated, with the
 * point's name and two click handlers bound to that point.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.favorite.model.NamedPoint
import by.syvetia.transport.R

/**
 * The history of picked trip points (path_point) in RoutePointSearchActivity's list: a tap on a
 * row picks its point ([onSelect]), its star hands it to [onFavorite].
 */
class HistoryAdapter(
    context: Context,
    private val onSelect: (NamedPoint) -> Unit,
    private val onFavorite: (NamedPoint) -> Unit,
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the list shows no rows until the first update; the list handed in is kept
     * as it is, not copied.
     */
    private var points: List<NamedPoint> = emptyList()

    /** Shows [items] in place of the previous list. */
    fun updateRoutePoints(items: List<NamedPoint>) {
        points = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = points.size

    override fun getItem(position: Int): NamedPoint = points[position]

    override fun getItemId(position: Int): Long = points[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row still carries the listeners of the point it last showed, so both handlers
        // are set again below on every call for this position's point.
        val view = convertView ?: inflater.inflate(R.layout.list_item_route_point_history, parent, false)
        val point = getItem(position)
        view.findViewById<TextView>(R.id.history_point_name)!!.text = point.name
        view.setOnClickListener { onSelect(point) }
        view.findViewById<View>(R.id.history_point_favorite)!!.setOnClickListener { onFavorite(point) }
        return view
    }
}
