/*
 * Shows a modal loading indicator that the user can dismiss with back or an outside tap. Whether
 * it is visible is kept in remembered state that starts as true.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@[Composable Preview]
internal fun DialogPreview() {
    LoadingDialog()
}

@Composable
internal fun LoadingDialog() {
    // Destructuring gives the value and its setter. After the setter gets false, the dialog stays
    // hidden while this composable remains composed.
    val (show, onDismiss) = remember { mutableStateOf(true) }
    if (show) {
        Dialog(
            onDismissRequest = { onDismiss(false) },
            properties =
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                ),
        ) {
            LoadingIndicator()
        }
    }
}
