package app.presentation.coroutines

import app.nexttime.NonNullIdsCollector
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel

class TimetableLoader2(private val viewModel: TimetableViewModel) {
    suspend fun load() {
        // Collects favorite routes until cancelled; each emission passes their route ids
        // (NonNullIdsCollector drops the null ones).
        viewModel.timetableStopUseCase
            .favoriteRouteRepositoryDb.getFavoriteRoutes()
            .collect { routeEntities -> NonNullIdsCollector(viewModel.timetableStopUseCase)(routeEntities) }
    }
}
