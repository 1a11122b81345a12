package appearance

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.developersMessage.DevelopersMessageScreen
import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog

/**
 * The developers' message as a bottom sheet (MainActivity.showAppearanceDialog, tag
 * "APPEARENCE_DIALOG"); closing it dismisses the dialog.
 */
class AppearanceDialog : BaseComposeDialog() {

    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit = {
        DevelopersMessageScreen(isOpenLikeDialog = true, onClose = { dismiss() })
    }
}
