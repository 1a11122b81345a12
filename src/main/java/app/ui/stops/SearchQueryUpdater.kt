package app.ui.stops

/**
 *
 * Обновитель поискового запроса
 */
class SearchQueryUpdater(
    private val owner: SearchController,
    private val query: String,
) {
    /**
     *
     * Передаёт текст в состояние поиска
     */
    suspend fun update() {
        // Only forwards the query; the helper decides what a changed text triggers.
        owner.autocompleteHelper.onSearchTextChanged(query)
    }
}
