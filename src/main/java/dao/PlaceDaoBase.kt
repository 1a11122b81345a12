/*
 * Lets callers check whether any places are stored and insert a list of them.
 */
package dao

import androidx.room.Dao
import app.favorite.model.PlaceEntity

/**
 * Room DAO of places_table; its generated implementation is app.data.PlaceDao, built by AppDatabase_Impl.
 */
@Dao
interface PlaceDaoBase {
    suspend fun isPlacesTableEmpty(): Boolean

    suspend fun insertPlaces(places: List<PlaceEntity>)
}
