/*
 * Packages a favorite-stop removal as a suspend function value whose CoroutineScope argument goes
 * unused.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the favorite stop.
 */
class ChangeFavoritesStopInfoRemoveLambda(
    val viewModel: ChangeFavoritesStopInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The stop id is read at call time, not when the lambda is built.
        viewModel.stopInfo.removeStop(viewModel.stopId)
    }
}
