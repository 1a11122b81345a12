/*
 * A suspend function object that takes a CoroutineScope, so it can be handed to code that runs
 * suspend blocks; invoke never uses the scope it receives.
 */
package repository

import app.favorite.model.Place
import app.favorite.model.SearchedAddressEntity
import app.repository.DataSourceBundle
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the address chosen in the search (SaveAddressLambda) in the addresses table and records
 * its search in searched_addresses with the address's place (0 for all regions) and the time, both
 * in one transaction (AddressDaoBase.upsert).
 */
class InsertAddressLambda(
    private val repository: DataSourceBundle,
    private val place: Place,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The time is wall-clock milliseconds, taken when invoke runs rather than when the lambda
        // was built.
        repository.dao.upsert(place, SearchedAddressEntity(0, place.id, place.parentId, System.currentTimeMillis()))
    }
}
