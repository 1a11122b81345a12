package app.repository

import app.favorite.model.Place
import app.favorite.model.PlaceHistoryEntry

/**
 * Upserts the place along with a history entry stamped at the current time.
 */
internal class PathHistoryInsertAction(
    private val database: DataSourceBundle,
    private val path: Place
) {
    suspend operator fun invoke() {
        database.getDao().upsert(
            path,
            PlaceHistoryEntry(
                placed = path.id,
                parentId = path.parentId,
                createTime = System.currentTimeMillis()
            )
        )
    }
}
