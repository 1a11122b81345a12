/*
 * Shared fields every search row exposes; subclasses pass them through the constructor.
 */
package by.syvetia.transport.presentation.compose.screens.search.state

sealed class SearchItem(
    val titleText: String,
    val titleTextNational: String,
    val titleTextEn: String,
    val subText: String,
    val uniqKey: String,
    val isHistory: Boolean
)
