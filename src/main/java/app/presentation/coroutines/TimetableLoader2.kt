package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel

class TimetableLoader2(private val viewModel: TimetableViewModel) {
    suspend fun load() {
        // Collects favorite routes until cancelled; each emission passes the distinct transport
        // types, duplicates removed by the set.
        viewModel.timetableStopUseCase
            .favoriteRouteRepositoryDb.favoriteRoutes()
            .collect { routeEntities -> getNonNullIds(routeEntities.map { it.transportType }.toSet()) }
    }
}
