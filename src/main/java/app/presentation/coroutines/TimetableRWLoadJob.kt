/*
 * Collects favorite routes on the IO dispatcher and hands each list to a new ListEmitter.
 * collectLatest cancels an unfinished emit when a newer list arrives.
 */
package app.presentation.coroutines

import app.nexttime.ListEmitter
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal suspend fun TimetableRWLoadJob(model: TimetableRWViewModel) {
    val useCase = model.routesUseCase
    useCase.favoritesRepository.getFavoriteRoutes()
        .flowOn(useCase.dispatchers.io)
        .collectLatest { routes -> ListEmitter(useCase).emitItems(routes) }
}
