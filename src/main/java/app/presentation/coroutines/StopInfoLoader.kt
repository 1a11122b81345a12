/*
 * Opens a stop by loading it from local storage and showing its marker through
 * StopViewModel.showStopMarker, with false as the last argument. If markers are then present, it
 * launches FavoriteStopRefresh on the view model's scope, which shows the marker again with true.
 * The top-level loadStopInfo builds this loader and runs it.
 */
package app.presentation.coroutines

import androidx.fragment.app.FragmentManager
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import kotlinx.coroutines.launch
import maps.MapHandle

class StopInfoLoader(
    private val fragmentManager: FragmentManager,
    private val viewModel: StopViewModel,
    private val stopId: Long,
    private val callback: MapHandle,
) {
    suspend fun load() {
        // Once the fragment manager has saved its state, nothing is loaded or shown.
        if (fragmentManager.isStateSaved) {
            return
        }
        viewModel.stopsRepository
            .loadFromLocalById(stopId)
            ?.let { place ->
                StopViewModel.showStopMarker(
                    viewModel,
                    place,
                    callback,
                    fragmentManager,
                    false
                )
                if (viewModel.stopMarkers.isNotEmpty()) {
                    viewModel.scope.launch {
                        FavoriteStopRefresh(viewModel, stopId, callback, fragmentManager).refresh()
                    }
                }
            }
    }
}

/** One stop opened with its info, as a tap on its marker opens it (showStopsOnMap, one stop found). */
suspend fun loadStopInfo(stopId: Long, fragmentManager: FragmentManager, map: MapHandle, viewModel: StopViewModel) =
    StopInfoLoader(fragmentManager, viewModel, stopId, map).load()
