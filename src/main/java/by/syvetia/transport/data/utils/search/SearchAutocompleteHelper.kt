/*
 * Turns typed search text into address suggestions: onSearchTextChanged feeds a shared flow that
 * collectOnAutocomplete debounces, geocodes on the IO dispatcher and passes to the callback.
 */
package by.syvetia.transport.data.utils.search

import app.flows.GeocodeService as GeocodeRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import locale.LocaleManager
import app.favorite.model.Place

/**
 * Helper for search autocomplete.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class SearchAutocompleteHelper(
    private val geoCoderRepository: GeocodeRepository,
    private val localeManager: LocaleManager,
) {

    /**
     * Has no replay or buffer, so text emitted while nothing collects is dropped; start collecting
     * first.
     */
    private val autoCompletePublishRelay = MutableSharedFlow<String>()

    suspend fun collectOnAutocomplete(
        centerLat: Double = 0.0,
        centerLon: Double = 0.0,
        action: (List<Place>) -> Unit,
    ) {
        autoCompletePublishRelay
            .debounce(1000L)
            .mapLatest { text ->
                withContext(geoCoderRepository.dispatcher.io) {
                    geoCoderRepository.searchAddress(text)
                }
            }
            .collect { results ->
                action(results)
            }
    }

    suspend fun onSearchTextChanged(text: String) {
        autoCompletePublishRelay.emit(text)
    }
}
