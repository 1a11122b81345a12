/*
 * Defines five singleton actions that a like bottom sheet can report; a when over them can be
 * exhaustive.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

sealed class LikeBottomSheetAction {

    object Like : LikeBottomSheetAction()

    object Close : LikeBottomSheetAction()

    object DontLike : LikeBottomSheetAction()

    object NeverAsk : LikeBottomSheetAction()

    object AskLater : LikeBottomSheetAction()
}
