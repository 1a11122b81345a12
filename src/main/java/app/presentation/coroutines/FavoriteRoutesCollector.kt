package app.presentation.coroutines

import app.repository.FavoriteRouteRepository
import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The favourites screen's route list: every change of the favourite routes (joined with their
 * routes-table rows) replaces the list in [FavoriteRoutesViewModel.routeState], its other fields kept.
 */
class FavoriteRoutesCollector(
    private val viewModel: FavoriteRoutesViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form FavoriteRoutesViewModel launches it in: new FavoriteRoutesCollector(this, null). */
    constructor(viewModel: FavoriteRoutesViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (viewModel.favoritesRepository as FavoriteRouteRepository).database.getAll()
            .collect { list -> viewModel.routeState.update { it.copy(listOfFavoriteRoutes = list) } }
    }
}
