package app.ui.stops

/**
 *
 * Коллектор событий автокомплита
 */
class AutocompleteCollector(
    private val owner: SearchController,
    private val onResult: ResultCallback,
) {
    /**
     *
     * Делегирует подписку хелперу и пробрасывает результаты в колбэк
     */
    suspend fun collect() {
        // Suspends until the helper's collection ends; every autocomplete result goes straight to
        // onResult.
        owner.autocompleteHelper.collectOnAutocomplete {
            onResult(it)
        }
    }
}
