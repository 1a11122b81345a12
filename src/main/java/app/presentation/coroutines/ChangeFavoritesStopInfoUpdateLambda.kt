/*
 * Packages a call to updateStop for the view model's stop id as a suspend function value; the
 * scope argument goes unused.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the favorite stop with an empty string.
 */
class ChangeFavoritesStopInfoUpdateLambda(
    val viewModel: ChangeFavoritesStopInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is always an empty string, whatever the view model holds.
        viewModel.stopInfo.updateStop(viewModel.stopId, "")
    }
}
