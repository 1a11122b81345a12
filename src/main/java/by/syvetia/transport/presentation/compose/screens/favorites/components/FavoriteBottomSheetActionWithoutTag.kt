/*
 * Bottom-sheet action for an item without a tag: adding one.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

sealed class FavoriteBottomSheetActionWithoutTag : FavoriteBottomSheetType {
    object AddTag : FavoriteBottomSheetActionWithoutTag()
}
