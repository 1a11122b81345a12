/*
 * Lists the events a feedback bottom sheet sends: sending with or without an email, hiding the
 * sheet, editing or clearing the email, and resending.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

internal sealed class BottomSheetAction {
    object ClickToSendButtonWithoutEmail : BottomSheetAction()
    object ClickToSendButtonWithEmail : BottomSheetAction()
    object HideBottomSheet : BottomSheetAction()
    class EmailChanged(val email: String) : BottomSheetAction()
    object ClickRemoveEmail : BottomSheetAction()
    object SendAgain : BottomSheetAction()
}
