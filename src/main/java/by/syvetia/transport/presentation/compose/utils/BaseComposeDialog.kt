/*
 * Shows a Compose modal bottom sheet inside a full-screen DialogFragment. onCreateView builds a
 * ComposeView whose content remembers one sheet state, wraps the sheet in TransportTheme and
 * passes that state to the subclass's composable as its receiver, so the subclass content can read
 * or move the sheet. Subclasses supply the content and may override getBottomSheetState and
 * getScrimColor. onStart then stretches the dialog window to fill the screen.
 */
package by.syvetia.transport.presentation.compose.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.di2.StyleResources

abstract class BaseComposeDialog : DialogFragment() {

    private val scrimColor = Color(red = 0.007f, green = 0.049f, blue = 0.112f, alpha = 0.64f)

    /**
     * The returned lambda is invoked inside sheetContent with the remembered sheet state as
     * receiver, so it is fetched again whenever that content recomposes.
     */
    abstract fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit

    override fun getTheme(): Int {
        return StyleResources.DialogThemeFullScreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Read once, before the theme wraps the layout, so the same state object drives
                // ModalBottomSheetLayout and is handed to the subclass content.
                val bottomSheetState = getBottomSheetState()
                TransportTheme {
                    ModalBottomSheetLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Transparent, RectangleShape)
                            .animateContentSize(),
                        sheetState = bottomSheetState,
                        sheetBackgroundColor = Color.Transparent,
                        scrimColor = getScrimColor(),
                        sheetShape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        ),
                        sheetContent = { getComposableFunction()(bottomSheetState) }
                    ) {
                    }
                }
            }
        }
    }

    @Composable
    open fun getBottomSheetState(): ModalBottomSheetState {
        // Starts half-expanded, and skipHalfExpanded = false keeps the half-expanded stop
        // available when the sheet is dragged.
        return rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.HalfExpanded, skipHalfExpanded = false)
    }

    open fun getScrimColor() = scrimColor

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Sized after super.onStart so both dimensions match the parent, which lets the
            // transparent layout and its scrim span the whole screen.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
