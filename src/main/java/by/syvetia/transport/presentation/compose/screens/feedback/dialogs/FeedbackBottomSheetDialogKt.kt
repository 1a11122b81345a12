/*
 * Draws the feedback bottom sheet and turns its user actions into FeedbackViewModel calls or state
 * changes. The view model's state flow is collected, so each new FeedbackState recomposes the
 * inner FeedbackBottomSheet with its bottomSheetState. Send, retry and remove-email actions launch
 * suspending view model calls. Email edits write directly to the email flow and the state. The
 * hide action only calls the caller's onClose.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel

import by.syvetia.transport.presentation.compose.screens.feedback.components.BottomSheetAction
import by.syvetia.transport.presentation.compose.screens.feedback.components.FeedbackBottomSheet
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner

import app.presentation.coroutines.FeedbackViewModel
import app.presentation.coroutines.emailSendToServer
import app.presentation.coroutines.removeEmail

import kotlinx.coroutines.launch

/**
 * The default view model comes from the store owner found on the current context, so it is the
 * same instance other callers get from that owner. If no owner is found, composition throws
 * NullPointerException.
 */
@Composable
fun FeedbackBottomSheet(
    viewModel: FeedbackViewModel =
        viewModel(
            viewModelStoreOwner =
                LocalContext.current.getViewModelStoreOwner()
                    ?: throw NullPointerException("ViewModelStoreOwner is null"),
        ),
    onClose: () -> Unit,
) {
    // Delegation unwraps the collected State, and each new emission recomposes this body.
    val state: FeedbackState by viewModel.state.collectAsState()

    TransportTheme {
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(TransportTheme.colors.bgLayerPanel),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            // This calls the components overload that takes state and onAction, not this function
            // recursively.
            FeedbackBottomSheet(
                state = state.bottomSheetState,
                onAction = { action ->
                    when (action) {
                        BottomSheetAction.ClickToSendButtonWithEmail ->
                            viewModel.viewModelScope.launch {
                                viewModel.emailSendToServer(withEmail = true, retry = false)
                            }

                        BottomSheetAction.ClickToSendButtonWithoutEmail ->
                            viewModel.viewModelScope.launch {
                                viewModel.emailSendToServer(withEmail = false, retry = false)
                            }

                        is BottomSheetAction.EmailChanged -> {
                            val email = action.email
                            viewModel.email.tryEmit(email)
                            // Every edit replaces the sheet state with RequestEmail, whatever was
                            // shown before. It carries the typed text and the current isEmailValid
                            // result.
                            viewModel.state.value =
                                viewModel.state.value.copy(
                                    bottomSheetState =
                                        FeedbackBottomSheetState.RequestEmail(
                                            email = email,
                                            emailIsCorrect = viewModel.isEmailValid(),
                                        ),
                                )
                        }

                        BottomSheetAction.SendAgain -> {
                            // Validity is read before launching. A valid address retries with
                            // withEmail = true, and an invalid one retries with withEmail = false.
                            val isValid = viewModel.isEmailValid()
                            viewModel.viewModelScope.launch {
                                viewModel.emailSendToServer(withEmail = isValid, retry = true)
                            }
                        }
                        // This is the only action that leaves the view model untouched and hands
                        // control back to the host.
                        BottomSheetAction.HideBottomSheet -> onClose()

                        BottomSheetAction.ClickRemoveEmail -> {
                            // Removal also runs in viewModelScope, so it is not cancelled when the
                            // sheet closes.
                            viewModel.viewModelScope.launch {
                                viewModel.removeEmail()
                            }
                        }

                        else -> {}
                    }
                },
            )
        }
    }
}
