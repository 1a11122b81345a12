/*
 * Stores a path history only when no stored entry already has the same endpoint names and
 * coordinates.
 */
package app.repository

import app.data.RouteDao
import app.favorite.model.PathHistory

class PathHistoryRepository(val dao: RouteDao) {
    suspend fun insertPathIfAbsent(path: PathHistory) {
        // Loads the whole history list on each call and compares all six fields.
        if (dao.getPathHistories().none { it.pathTo == path.pathTo && it.pathFrom == path.pathFrom && it.latTo==path.latTo && it.latFrom==path.latFrom && it.lonTo==path.lonTo && it.lonFrom==path.lonFrom })
            dao.insertPathHistory(path)
    }

}
