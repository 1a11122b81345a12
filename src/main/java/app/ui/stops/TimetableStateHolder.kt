/*
 * Adapts a list of route rows to a RecyclerView, each row a ComposeView built once per holder and
 * given new content on every bind. items is plain mutable state with no notifications of its own.
 * Whoever changes it must also report the change to the adapter before the list redraws.
 */
package app.ui.stops

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components.TransportOnStopElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import routestop.RouteStopItem

/**
 * The route list of a stop's sheet (StopInfoFragment): one ComposeView row per [RouteStopItem] in
 * [items], drawn as the full-screen stop info draws it. TimetableStateCollector replaces [items]
 * and dispatches the diff; a tap on a row hands its item to [onRouteClick] (RouteInfoSelectAction
 * mode 0, which opens the route's timetable).
 */
class TimetableStateHolder(
    private val onRouteClick: (Any?) -> Any?,
) : RecyclerView.Adapter<TimetableStateHolder.RowHolder>() {

    /** The rows shown, RouteStopItem each (LoadedTimetableState.infoList). */
    val items: MutableList<Any?> = ArrayList()

    class RowHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    /**
     * viewType is ignored, so every row is the same full-width, wrap-height ComposeView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Every entry must be a RouteStopItem; anything else throws ClassCastException at bind
        // time.
        val item = items[position] as RouteStopItem
        // setContent replaces the holder's previous composition, so a reused row shows only the
        // new item.
        holder.composeView.setContent {
            TransportTheme {
                TransportOnStopElement(item, openStaticTimetable = { onRouteClick(it) })
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
