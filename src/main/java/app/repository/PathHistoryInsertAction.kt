package app.repository

import app.favorite.model.Place
import app.favorite.model.SearchedAddressEntity

/**
 * Upserts the place along with a history entry stamped at the current time.
 */
internal class PathHistoryInsertAction(
    private val database: DataSourceBundle,
    private val path: Place
) {
    suspend operator fun invoke() {
        database.dao.upsert(
            path,
            // id 0: a new row (Java constructor, so the arguments go by position: id, addressId,
            // placeId, lastRequestTime)
            SearchedAddressEntity(0, path.id, path.parentId, System.currentTimeMillis())
        )
    }
}
