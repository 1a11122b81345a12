/*
 * Declares the favourite-stop storage operations: one-shot reads, a flow that follows changes for
 * the favourites screen, and writes that keep a stop and its saved routes together, including
 * moving a favourite to a new stop id.
 */
package dao

import androidx.room.Dao
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity
import app.favorite.model.FavoriteStopForFavoriteScreen
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of favorite_stop_table and favorite_routes_for_stop_table; its generated implementation is app.data.FavoriteStopsDatabase, built by AppDatabase_Impl.
 */
@Dao
interface FavoriteStopsDao {
    /**
     * A one-time read, unlike getFavoriteStopsFlow, which emits again on each change.
     */
    suspend fun getFavoriteStops(): List<FavoriteStopEntity>

    /** Each favourite stop with its parent (the stops table's parent_id, 0 when the stop is not there) and label. */
    suspend fun getFavoriteStopsAsPlaces(): List<FavoriteEntityForUpdate>

    /** Saves the stop and the routes chosen for it in one transaction. */
    suspend fun insertStop(stop: FavoriteStopEntity, transports: List<FavoriteRouteForStopEntity>)

    /** Removes the stop and the routes saved for it. */
    suspend fun deleteStopById(stopId: Long)

    /**
     * The label comes before the id; swapping them fails to compile, since one is a String and the
     * other a Long.
     */
    suspend fun updateStopLabelById(label: String, stopId: Long)

    /** Moves a favourite stop (its label and routes) from oldStopId to newStopId. */
    suspend fun updateStopById(oldStopId: Long, newStopId: Long, newLabel: String)

    /** The favourite stop [stopId], or null when it is not a favourite. */
    suspend fun getFavoriteStop(stopId: Long): FavoriteStopEntity?

    /** Each favourite stop with its names, place and the ids of the routes saved for it; emits again on every change. */
    fun getFavoriteStopsFlow(): Flow<List<FavoriteStopForFavoriteScreen>>

    /** Saves the routes [toAdd] for the stop and removes the routes [toRemove] of it in one transaction. */
    suspend fun updateStopRoutes(stopId: Long, toAdd: List<FavoriteRouteForStopEntity>, toRemove: List<Long>)
}
