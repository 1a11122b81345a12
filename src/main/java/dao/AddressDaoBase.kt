package dao

import androidx.room.Dao

/**
 * Room DAO of the addresses and searched_addresses tables; its generated implementation is app.data.AddressDao, built by AppDatabase_Impl.
 */
@Dao
interface AddressDaoBase
