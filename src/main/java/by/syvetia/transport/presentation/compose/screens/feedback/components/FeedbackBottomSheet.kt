/*
 * Renders the feedback sheet for whichever FeedbackBottomSheetState it gets, reporting user
 * choices as BottomSheetAction values. The request state shows an e-mail field with two send
 * buttons. The error state offers a retry unless a retry is already running. The success state
 * offers a close button. The sheet holds no state of its own, so every typed character and tap
 * returns through onAction and shows again only through a new state.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.compose.screens.feedback.state.SendingMessageState
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** The sheet the send button opens: the e-mail request, the sending error with its retry, or the success. */
@Composable
internal fun FeedbackBottomSheet(
    state: FeedbackBottomSheetState,
    onAction: (BottomSheetAction) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (state) {
            is FeedbackBottomSheetState.RequestEmail ->
                RequestEmailBottomSheet(state.email, state.emailIsCorrect, state.loadingState, onAction)

            is FeedbackBottomSheetState.Error -> {
                SheetText(R.string.sending_error)
                // While the retry is running, the button is swapped for the sending text, so it
                // cannot be tapped twice.
                if (state.loadingState == SendingMessageState.Again) {
                    SheetText(R.string.sending_message)
                } else {
                    SheetButton(R.string.send_again) { onAction(BottomSheetAction.SendAgain) }
                }
            }

            // Done only asks for the sheet to be hidden; closing is up to the handler.
            FeedbackBottomSheetState.Success -> {
                SheetText(R.string.sending_success)
                SheetButton(R.string.done) { onAction(BottomSheetAction.HideBottomSheet) }
            }
        }
    }
}

/**
 * Asks for an e-mail to answer to: "Send" goes only with a valid address (the field shows an error
 * otherwise); "No answer needed" sends without one. While a mail is on its way, only that shows.
 */
@Composable
internal fun RequestEmailBottomSheet(
    email: String,
    isEmailValid: Boolean = false,
    sendingMessageState: SendingMessageState,
    onAction: (BottomSheetAction) -> Unit = {},
) {
    SheetText(R.string.title_email)
    // The field is not marked as an error while empty, though Send stays disabled until the
    // address is valid.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = email,
        onValueChange = { onAction(BottomSheetAction.EmailChanged(it)) },
        label = { Text(stringResource(R.string.email)) },
        isError = email.isNotEmpty() && !isEmailValid,
        singleLine = true,
        trailingIcon = {
            if (email.isNotEmpty()) {
                // The clear icon shows only when there is text, and it sends a removal action
                // instead of editing the value here.
                IconButton(onClick = { onAction(BottomSheetAction.ClickRemoveEmail) }) {
                    Icon(painterResource(R.drawable.ic_close_rounded), contentDescription = null)
                }
            }
        },
    )
    // Either sending state hides both buttons, so no second send can start until the state
    // changes.
    if (sendingMessageState == SendingMessageState.WithEmail || sendingMessageState == SendingMessageState.WithoutEmail) {
        SheetText(R.string.sending_message)
    } else {
        // isEmailValid defaults to false, so callers that omit it get a disabled Send.
        SheetButton(R.string.send_review, enabled = isEmailValid) { onAction(BottomSheetAction.ClickToSendButtonWithEmail) }
        // Always enabled, even with an invalid address typed in the field.
        SheetButton(R.string.no_answer_needed) { onAction(BottomSheetAction.ClickToSendButtonWithoutEmail) }
    }
}

/**
 * Takes a string resource id and draws it with 8dp of vertical space in the main text colour.
 */
@Composable
private fun SheetText(text: Int) = Text(
    modifier = Modifier.padding(vertical = 8.dp),
    text = stringResource(text),
    color = TransportTheme.colors.textMain,
    style = TransportTheme.typography.mediumP2,
)

/**
 * A full-width text button labelled from a string resource id, enabled unless told otherwise.
 */
@Composable
private fun SheetButton(text: Int, enabled: Boolean = true, onClick: () -> Unit) =
    TextButton(modifier = Modifier.fillMaxWidth(), enabled = enabled, onClick = onClick) {
        Text(text = stringResource(text), style = TransportTheme.typography.mediumP2)
    }
