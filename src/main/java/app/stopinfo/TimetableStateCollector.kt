/*
 * Applies one emission of timetable state plus header info to StopInfoFragment's views and header
 * flow. A loaded state hides the progress bar and the empty view, diffs the new route list into
 * the adapter and emits an updated header. NoRoutes shows only the progress bar, an empty state
 * shows only the empty-routes view, and any other state leaves the views unchanged. The header
 * emit is the only suspending call, which is why collect is a suspend function.
 */
package app.stopinfo

import androidx.recyclerview.widget.DiffUtil
import app.ui.stops.TimetableStateHolder
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.utils.setupVisibility
import diff.RouteListDiff
import favorite.state.EmptyTimetableState
import favorite.state.HeaderInfo
import favorite.state.LoadedTimetableState
import favorite.state.NoRoutes
import favorite.state.TimetableHeaderState

/**
 * Обновляет экран расписания по паре [TimetableHeaderState] и [HeaderInfo].
 */
internal class TimetableStateCollector(
    private val fragment: StopInfoFragment,
) {
    suspend fun collect(stateAndHeaderInfo: Pair<TimetableHeaderState, HeaderInfo>) {
        val state = stateAndHeaderInfo.first
        val headerInfo = stateAndHeaderInfo.second
        when (state) {
            is LoadedTimetableState -> {
                fragment.binding.layoutTimetable.progressBar.setupVisibility(false)
                fragment.binding.emptyRoutes.setupVisibility(false)
                // для остановок с типом 200003 список расписания не показывается
                if (fragment.stopType != 200003) {
                    fragment.binding.timetableListContainer.setupVisibility(true)
                    val adapter = fragment.adapter.value as TimetableStateHolder
                    val newList = state.infoList
                    // The diff is computed against the old items before they are cleared, and it
                    // is dispatched only after the new items are in place. This order keeps the
                    // adapter's notify calls consistent with its contents.
                    val diffResult = DiffUtil.calculateDiff(RouteListDiff(adapter.items, newList))
                    adapter.items.clear()
                    adapter.items.addAll(newList)
                    diffResult.dispatchUpdatesTo(adapter)
                }
                // The header is read and re-emitted as a copy, so fields other than label,
                // favorite flag and scoreboard keep their current values. The scoreboard is
                // updated even when the stop type hides the list.
                val headerState: HeaderState = fragment.headerState.value
                fragment.headerState.emit(
                    headerState.copy(
                        label = headerInfo.label,
                        isFavorite = headerInfo.isFavorite,
                        scoreboard = state.headerList as List<ScoreboardRouteInfoViewEntity>,
                    )
                )
            }
            NoRoutes.INSTANCE -> {
                fragment.binding.timetableListContainer.setupVisibility(false)
                fragment.binding.emptyRoutes.setupVisibility(false)
                fragment.binding.layoutTimetable.progressBar.setupVisibility(true)
            }
            is EmptyTimetableState -> {
                fragment.binding.layoutTimetable.progressBar.setupVisibility(false)
                fragment.binding.timetableListContainer.setupVisibility(false)
                fragment.binding.emptyRoutes.setupVisibility(true)
            }
            else -> {}
        }
    }
}
