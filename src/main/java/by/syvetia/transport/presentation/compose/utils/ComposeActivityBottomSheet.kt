/*
 * Shows Compose content as a modal bottom sheet laid over the current screen by adding a temporary
 * ComposeView to the activity's content container. The Activity and Fragment entry points both
 * find that container and pass it to addContentToView, which creates the view and hosts
 * BottomSheetWrapper. The wrapper opens the sheet once it is first composed. The content receives
 * a dismiss callback. When the sheet returns to Hidden, the wrapper removes its own view from the
 * parent.
 */
package by.syvetia.transport.presentation.compose.utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch

/**
 * Extension method to show bottom sheet
 *
 * @param state of bottom sheet
 * @param content Content in bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
fun Activity.showAsBottomSheet(
    state: ModalBottomSheetState? = null,
    content: @Composable (() -> Unit) -> Unit
) {
    // The sheet is attached to the activity's root content container, so it covers the whole
    // window content.
    val view = findViewById<ViewGroup>(android.R.id.content)!!
    addContentToView(viewGroup = view, bottomSheetState = state, content = content)
}

/**
 * Extension method to show bottom sheet
 *
 * @param state of bottom sheet
 * @param content Content in bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
fun Fragment.showAsBottomSheet(
    state: ModalBottomSheetState? = null,
    content: @Composable (() -> Unit) -> Unit
) {
    // The Fragment must be attached to an activity, because requireActivity throws otherwise.
    val view = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
    addContentToView(viewGroup = view, bottomSheetState = state, content = content)
}

/**
 * Runs inside the temporary ComposeView and owns the sheet's lifecycle from first show to removal
 * of that view.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    state: ModalBottomSheetState?,
    content: @Composable (() -> Unit) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // A supplied state should start Hidden; otherwise the first composition only logs, and a later
    // Hidden shows the sheet again instead of removing it.
    val modalBottomSheetState = state ?: rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Tells the initial Hidden (show now) apart from the Hidden reached after dismissal (remove
    // the view).
    val isSheetOpened = remember { mutableStateOf(value = false) }
    ModalBottomSheetLayout(
        sheetContent = {
            content.invoke {
                // Only hides the sheet; the effect below removes the view.
                coroutineScope.launch { modalBottomSheetState.hide() }
            }
        },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.Transparent,
        content = { }
    )
    // While the sheet is composed, Back hides it rather than going to the activity.
    BackHandler {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
    // Shows the sheet on first composition and removes the view once it is hidden again
    LaunchedEffect(key1 = modalBottomSheetState.currentValue) {
        when (modalBottomSheetState.currentValue) {
            // Example: first run Hidden with the flag false sets the flag and calls show; after a
            // swipe-down, Hidden with the flag true removes the view.
            ModalBottomSheetValue.Hidden -> if (isSheetOpened.value) {
                parent.removeView(composeView)
            } else {
                isSheetOpened.value = true
                modalBottomSheetState.show()
            }
            else -> Log.i(parent.javaClass.simpleName, "Bottom sheet ${modalBottomSheetState.currentValue} state")
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun addContentToView(
    viewGroup: ViewGroup,
    bottomSheetState: ModalBottomSheetState? = null,
    content: @Composable (() -> Unit) -> Unit
) {
    val composeView = ComposeView(viewGroup.context)
    composeView.setContent {
        BottomSheetWrapper(parent = viewGroup, composeView = composeView, state = bottomSheetState, content = content)
    }
    // Each call adds a new view, so repeated calls stack separate sheets.
    viewGroup.addView(composeView)
}
