/*
 * Builds the composable body of the address dialog's sheet. It shows the address and its region,
 * hides the sheet from the close icon through a remembered coroutine scope, and runs the dismiss
 * step each time the sheet's state changes. The sheet state helper makes the sheet open fully
 * expanded.
 */
package app.stopinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import by.syvetia.transport.presentation.compose.screens.addressInfoBhScreen.AddressInfoBottomSheetScreen
import kotlinx.coroutines.launch

/**
 * The sheet of [StopInfoDialog] (a tap on an address of the map): the address with its region and
 * the button that plans a route to it. The close icon hides the sheet; once hidden (or pulled down
 * to half), [DismissOnStateCoroutine] returns the map to its plain state and closes the dialog.
 */
fun stopInfoDialogContent(dialog: StopInfoDialog): @Composable ModalBottomSheetState.() -> Unit = {
    val sheetState = this
    val scope = rememberCoroutineScope()
    LaunchedEffect(sheetState.currentValue) {
        // Keyed on currentValue, so the effect restarts each time the sheet settles in a new value
        // and cancels the previous run. The dismiss coroutine's body is entered directly, with no
        // continuation of its own.
        DismissOnStateCoroutine(sheetState, dialog, null).invokeSuspend(Unit)
    }
    AddressInfoBottomSheetScreen(
        address = dialog.titleLazy.value as String,
        subAddress = dialog.contentLazy.value as String,
        onClose = { scope.launch { sheetState.hide() } },
        createPath = { AddressArgumentProvider(dialog, 1).invoke() },
    )
}

/** The dialog's sheet opens fully expanded. */
@Composable
fun rememberExpandedSheetState(): ModalBottomSheetState =
    rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
