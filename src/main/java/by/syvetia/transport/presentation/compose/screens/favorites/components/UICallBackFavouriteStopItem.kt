/*
 * Events a favourite stop item can raise, each carrying the stop's id. Only RenameTag also carries
 * the new tag text.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

internal sealed class UICallBackFavouriteStopItem {
    class RenameTag(val stopId: Long, val tag: String): UICallBackFavouriteStopItem()
    class RemoveTag(val stopId: Long): UICallBackFavouriteStopItem()
    class AddTag(val stopId: Long): UICallBackFavouriteStopItem()
    class DeleteStopFromFavourite(val stopId: Long): UICallBackFavouriteStopItem()
}
