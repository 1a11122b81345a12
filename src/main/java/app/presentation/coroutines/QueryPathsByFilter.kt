/*
 * Stores the given path filter in the path history database through the repository's dao.
 */
package app.presentation.coroutines

import app.favorite.model.PathHistory
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.queryPathsByFilter(currentFilter: PathHistory) {
    val pathHistoryRes = pathHistoryRepository
    with(pathHistoryRes) {
        dao.insertPathIfAbsent(currentFilter)
    }
}
