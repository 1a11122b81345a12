/*
 * Sets the timetable header from a favorite stop. A null item emits HeaderInfo.DEFAULT; otherwise
 * it emits a HeaderInfo with true and the stop's stopLabel.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import app.favorite.model.FavoriteStopEntity
import favorite.state.HeaderInfo

class TimetableLabelUpdater(private val viewModel: TimetableViewModel) {
    suspend fun update(item: FavoriteStopEntity?) {
        if (item == null) {
            viewModel.mutableUiState.emit(HeaderInfo.DEFAULT)
        } else {
            viewModel.mutableUiState.emit(HeaderInfo(true, item.stopLabel))
        }
    }
}
