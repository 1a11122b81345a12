/*
 * Replays a sheet layout composable with the arguments captured at construction, so a
 * recomposition scope can call it again with only a Composer. mode decides both the layout and the
 * type sheetState is cast to: 0 needs a SheetState, and any other value needs a ModalSheetState. A
 * mismatch throws ClassCastException when the renderer is invoked.
 */
package app.ui.compose

import androidx.compose.material.ModalSheetLayouts
import graphics.Shape
import runtime.Composer
import runtime.RecomposeFlags
import ui.Modifier

/**
 * Recomposition callback that renders one of the two sheet layouts again;
 * [mode] 0 selects [SheetLayout], any other value the modal sheet layout.
 */
class ComposableRenderer(
    val sheetContent: (Any?, Composer, Int) -> Unit,
    val modifier: Modifier,
    val sheetState: Any?,
    val gesturesEnabled: Boolean,
    val shape: Shape,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val scrimColor: Long,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        val mode = this.mode
        val changed = this.changed
        val sheetState = this.sheetState
        when (mode) {
            // The incoming Int is not used. The stored changed flags get their lowest bit set
            // before passing through RecomposeFlags.updateChangedFlags, and defaults is forwarded
            // unchanged.
            0 -> SheetLayout.layout(
                sheetContent,
                modifier,
                sheetState as SheetState,
                gesturesEnabled,
                shape,
                elevation,
                backgroundColor,
                contentColor,
                scrimColor,
                content,
                composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
            else -> ModalSheetLayouts.layout(
                sheetContent,
                modifier,
                sheetState as ModalSheetState,
                gesturesEnabled,
                shape,
                elevation,
                backgroundColor,
                contentColor,
                scrimColor,
                content,
                composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
