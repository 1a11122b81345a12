/*
 * Acts as a FlowCollector of untyped lists: each received list is mapped according to mode and the
 * result is emitted to downstream. Modes 0, 2, 3 and any other value run their mapping on
 * viewModel.dispatchers.io through withContext, while mode 1 maps on the caller's context. Every
 * result is cast unchecked to T, so downstream's T must match what the chosen mapping returns.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import app.favorite.model.PlaceEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Контроллер для маппинга списков результатов поиска.
 * Способ преобразования выбирается параметром mode.
 */
class PlaceListMappingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: SearchViewModel,
    private val mode: Int,
) : FlowCollector<List<*>> {

    /**
     * Преобразует полученный список и передаёт результат дальше.
     *
     * @param value список для маппинга.
     */
    override suspend fun emit(value: List<*>) {
        when (mode) {
            // Mode 0 and the else branch both call mapSearchResults and differ only in the boolean
            // flag: true here, false for any unlisted mode.
            0 -> downstream.emit(
                withContext(viewModel.dispatchers.io) { mapSearchResults(value, true) } as T,
            )

            1 -> downstream.emit(
                value.map {
                    // Each element is cast to PlaceEntity, so an element of another type throws
                    // ClassCastException during mapping.
                    viewModel.selectCityMapper.mapPlaceEntityToViewEntity(it as PlaceEntity, isRegion = false)
                } as T,
            )

            2 -> downstream.emit(
                withContext(viewModel.dispatchers.io) { mapRouteResults(value, false) } as T,
            )

            3 -> downstream.emit(
                withContext(viewModel.dispatchers.io) { mapStopResults(value, false) } as T,
            )

            else -> downstream.emit(
                withContext(viewModel.dispatchers.io) { mapSearchResults(value, false) } as T,
            )
        }
    }
}
