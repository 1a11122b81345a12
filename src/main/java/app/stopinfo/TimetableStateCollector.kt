package app.stopinfo

import androidx.recyclerview.widget.DiffUtil
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.utils.utils.setupVisibility
import diff.RouteListDiff
import states.EmptyTimetableState
import states.HeaderInfo
import states.LoadedTimetableState
import states.NoRoutes
import states.TimetableHeaderState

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
                    val adapter = fragment.adapter
                    val newList = state.timetable
                    // The diff must be computed before items is replaced, because it compares the
                    // old contents with the new list.
                    val diffResult = DiffUtil.calculateDiff(RouteListDiff(adapter.items, newList))
                    adapter.items.clear()
                    adapter.items.addAll(newList)
                    // Dispatching after the swap tells the adapter about changes that match its
                    // new contents.
                    diffResult.dispatchUpdatesTo(adapter)
                }
                // copy keeps every header field except the three replaced below.
                val headerState: HeaderState = fragment.headerState.value
                fragment.headerState.emit(
                    headerState.copy(
                        stopName = headerInfo.stopName,
                        isFavorite = headerInfo.isFavorite,
                        timetableLine = state.timetableLine,
                    )
                )
            }
            // When there are no routes the loading indicator is shown and the list and empty view
            // are hidden.
            NoRoutes -> {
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
