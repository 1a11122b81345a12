package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem.Companion.getPlaceIdByEnablingRegions
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

/**
 * Контроллер для передачи выбранного маршрута и его остановок в репозиторий.
 */
class RouteInfoPlaceLoader(
    private val viewModel: SearchViewModel,
    private val item: RouteInfoItem,
) {

    /**
     * Передаёт маршрут item и идентификаторы его остановок с учётом включённых регионов в routesRepository.
     */
    suspend fun load() {
        // Whether the stop identifiers cover all regions or only the enabled ones depends on the
        // search state value read at the moment of the call.
        viewModel.routesRepository.saveRouteInfo(
            item.routeId,
            item.getPlaceIdByEnablingRegions(viewModel.searchState.value.isAllRegionsEnabled),
        )
    }
}
