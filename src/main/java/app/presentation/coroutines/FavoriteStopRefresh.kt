/*
 * Redraws a stop's marker only while that stop is still among the view model's shown markers. It
 * loads the stop from local storage and passes it to StopViewModel.showStopMarker, with true as
 * the last argument.
 */
package app.presentation.coroutines

import androidx.fragment.app.FragmentManager
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import by.syvetia.transport.utils.marker.StopMarker
import maps.MapHandle

class FavoriteStopRefresh(
    private val viewModel: StopViewModel,
    private val stopId: Long,
    private val callback: MapHandle,
    private val fragmentManager: FragmentManager,
) {
    suspend fun refresh() {
        // Only refresh when the stop is still one of the shown markers
        if (viewModel.stopMarkers.none { (it as StopMarker).stopId == stopId }) {
            return
        }
        // When loadFromLocalById returns null, the redraw is skipped without any error.
        viewModel.stopsRepository
            .loadFromLocalById(stopId)
            ?.let { place ->
                StopViewModel.showStopMarker(
                    viewModel,
                    place,
                    callback,
                    fragmentManager,
                    true
                )
            }
    }
}
