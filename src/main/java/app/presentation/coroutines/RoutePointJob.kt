/*
 * Saves the given point through the path point repository's DAO and returns once that save
 * completes.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel
import app.favorite.model.NamedPoint

class RoutePointJob(
    private val viewModel: RoutePointViewModel,
    private val point: NamedPoint,
) {
    suspend operator fun invoke() {
        val pathPointDao = viewModel.pathPointRepository.dao
        pathPointDao.save(point)
    }
}
