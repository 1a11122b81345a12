/*
 * Replays ContentLayout.layout with the content, slots, shape and colors captured at construction,
 * so a recomposition scope can redraw it with only a Composer.
 */
package app.ui.compose

import graphics.Shape
import runtime.Composer
import runtime.RecomposeFlags
import ui.Modifier

/**
 * Recomposition callback that renders the content layout again with the captured arguments.
 */
class WrappedComposable(
    val content: (Composer, Int) -> Unit,
    val modifier: Modifier,
    val startSlot: (Composer, Int) -> Unit,
    val endSlot: (Composer, Int) -> Unit,
    val shape: Shape,
    val containerColor: Long,
    val contentColor: Long,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is ignored. The stored changed flags get their lowest bit set before
     * RecomposeFlags.updateChangedFlags, and defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ContentLayout.layout(
            content,
            modifier,
            startSlot,
            endSlot,
            shape,
            containerColor,
            contentColor,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
