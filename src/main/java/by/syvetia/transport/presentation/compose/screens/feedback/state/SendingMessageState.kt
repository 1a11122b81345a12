/*
 * Lists the sending states the bottom sheet carries, and Empty is the default in both RequestEmail
 * and Error.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.state

sealed class SendingMessageState {
    object Empty : SendingMessageState()
    object Again : SendingMessageState()
    object WithoutEmail : SendingMessageState()
    object WithEmail : SendingMessageState()
}
