/*
 * Builds the feedback screen in Compose. A stateful entry point gets FeedbackViewModel from the
 * context's ViewModelStoreOwner, collects its uiState and forwards each user action to the
 * matching view model method. A stateless overload draws the scaffold from that state and those
 * callbacks. The send button opens a bottom sheet dialog through the activity's fragment manager,
 * and the close icon finishes the activity.
 */
@file:JvmName("FeedbackKt")

package by.syvetia.transport.presentation.compose.screens.feedback

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController

import by.syvetia.transport.presentation.compose.components.Toolbar
import by.syvetia.transport.presentation.compose.screens.feedback.components.AddFilesPart
import by.syvetia.transport.presentation.compose.screens.feedback.components.DropdownPart
import by.syvetia.transport.presentation.compose.screens.feedback.components.EnterMessagePart
import by.syvetia.transport.presentation.compose.screens.feedback.components.SendFeedbackButton
import by.syvetia.transport.presentation.compose.screens.feedback.dialogs.FeedbackBottomSheetDialog
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import by.syvetia.transport.utils.model.Operators

import androidx.navigation.NavHostController
import problem.FeedbackProblem
import res.R
import app.presentation.coroutines.FeedbackViewModel

/**
 * The default view model lookup throws NullPointerException during composition when no
 * ViewModelStoreOwner comes back for the current context, so callers that pass no view model need
 * a context that provides one.
 */
@Composable
fun Feedback(
    navController: NavHostController,
    viewModel: FeedbackViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null")
    )
) {
    // The context is read here, during composition, because the onClick lambda runs later in a
    // click handler where LocalContext cannot be read.
    val context = LocalContext.current
    // collectAsState subscribes to the view model's flow, so each new FeedbackState emission
    // recomposes the stateless screen with fresh values.
    Feedback(
        uiState = viewModel.uiState.collectAsState().value,
        navController = navController,
        onClick = {
            val dialog = FeedbackBottomSheetDialog.newInstance()
            dialog.show(context.getActivity()?.supportFragmentManager!!, "SomeTag")
        },
        updateOperator = { viewModel.updateOperator(it) },
        updateProblem = { viewModel.updateProblem(it) },
        addFile = { viewModel.addFile(it) },
        setPreviewUri = { viewModel.setPreviewUri(it) },
        changeMessage = { viewModel.changeMessage(it) }
    )
}

/**
 * Holds no state of its own: it draws only from uiState and reports every edit through the
 * callbacks, so changes show up only after the caller updates the state.
 */
@Composable
fun Feedback(
    uiState: FeedbackState,
    navController: NavHostController,
    onClick: () -> Unit,
    updateOperator: (Operators) -> Unit,
    updateProblem: (FeedbackProblem) -> Unit,
    addFile: (Uri?) -> Unit,
    setPreviewUri: (Pair<Int, Uri>) -> Unit,
    changeMessage: (String) -> Unit
) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            Toolbar(R.string.review, painterResource(R.drawable.close)) {
                // With the safe call, tapping close does nothing when the context does not resolve
                // to an activity.
                context.getActivity()?.finish()
            }
        },
        bottomBar = {
            SendFeedbackButton(uiState, onClick = onClick)
        }
    ) { padding ->
        val modifier = Modifier.padding(horizontal = 16.dp)
        // The Scaffold's inner padding is applied after the 8dp vertical padding, so the list
        // stays clear of the toolbar and the send button.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).padding(padding)
        ) {
            item {
                DropdownPart(modifier, uiState, updateOperator, updateProblem)
            }
            item {
                // Modifier.padding returns a new modifier, so the shared 16dp horizontal base
                // stays unchanged for the other items.
                EnterMessagePart(modifier.padding(top = 17.dp), uiState, changeMessage)
            }
            item {
                AddFilesPart(modifier.padding(top = 20.dp), navController, uiState, addFile, setPreviewUri)
            }
        }
    }
}

/**
 * Calls the stateful overload, so it relies on the same ViewModelStoreOwner lookup as the real
 * screen.
 */
@Composable
fun PreviewFeedback() {
    TransportTheme {
        Feedback(navController = rememberNavController())
    }
}
