package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import app.favorite.model.FavoriteStopEntity
import timetable.HeaderInfo

class TimetableLabelUpdater(private val viewModel: TimetableViewModel) {
    suspend fun update(item: FavoriteStopEntity?) {
        // A null item resets the header to its empty state instead of keeping the old label.
        if (item == null) {
            viewModel.mutableUiState.emit(HeaderInfo.EMPTY)
        } else {
            // Makes the header visible with the stop label, keeping other header fields.
            viewModel.mutableUiState.emit(
                viewModel.mutableUiState.value.copy(
                    timetableHeaderIsVisible = true,
                    label = item.stopLabel
                )
            )
        }
    }
}
