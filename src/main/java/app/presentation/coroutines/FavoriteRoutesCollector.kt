/*
 * Wraps the favourite-routes load as a suspend function of a CoroutineScope, so the view model can
 * launch it as a coroutine body. Each run only calls loadFavoriteRoutes and lasts as long as that
 * call.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites screen's route list: loadFavoriteRoutes (FavoriteRoutesLoader) puts every change of
 * the favourite routes (joined with their routes-table rows) into [FavoriteRoutesViewModel.routeState].
 */
class FavoriteRoutesCollector(
    private val viewModel: FavoriteRoutesViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form FavoriteRoutesViewModel launches it in: new FavoriteRoutesCollector(this, null). */
    constructor(viewModel: FavoriteRoutesViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Both invoke forms do the same work; the launch scope plays no part in the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadFavoriteRoutes()
    }
}
