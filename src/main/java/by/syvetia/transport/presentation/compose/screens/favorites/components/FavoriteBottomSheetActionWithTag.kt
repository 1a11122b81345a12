/*
 * Bottom-sheet actions for an item that has a tag: remove the tag or rename it.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

sealed class FavoriteBottomSheetActionWithTag : FavoriteBottomSheetType {
    object RemoveTag : FavoriteBottomSheetActionWithTag()
    object Rename : FavoriteBottomSheetActionWithTag()
}
