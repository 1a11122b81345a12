package app.stopinfo

import favorite.state.HeaderInfo
import favorite.state.TimetableHeaderState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Combines two timetable flows of the view model and collects them in the fragment. */
class TimetableFlowCollector(private val host: StopInfoFragment) {

    /**
     * Either flow emitting null throws here. collectLatest cancels an unfinished handler when a
     * newer pair arrives.
     */
    suspend fun run() = combine(host.viewModel.transportState, host.viewModel.uiState) { t, u ->
        (t!! as TimetableHeaderState) to (u!! as HeaderInfo)
    }.collectLatest(TimetableStateCollector(host)::collect)

}
