package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import app.coroutine.jobs.b0_2

internal suspend fun MainViewModel.collectMainState() {
    // Only Close states pass; a newer Close cancels an unfinished insertStops.
    b0_2.X(stopsRepository.stateFlow)
        .transformLatest { state ->
            if (state is StopsRepository.State.Close) emit(state)
        }
        .collectLatest {
            stopsRepository.insertStops()
        }
}
