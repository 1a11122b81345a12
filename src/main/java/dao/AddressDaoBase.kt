package dao

import androidx.room.Dao
import app.favorite.model.Place
import app.favorite.model.SearchedAddressEntity

/**
 * Room DAO of the addresses and searched_addresses tables; its generated implementation is app.data.AddressDao, built by AppDatabase_Impl.
 */
@Dao
interface AddressDaoBase {
    /** Saves the address and the record of its search in one transaction. */
    suspend fun upsert(place: Place, searched: SearchedAddressEntity)
}
