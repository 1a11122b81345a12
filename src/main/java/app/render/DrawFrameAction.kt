/*
 * Stores every argument for one frame draw and replays them as a two-argument function of a
 * RenderState and an int. Each invoke passes all captured fields, plus the supplied state, to
 * q_2.f in declaration order.
 */
package app.render

import app.filter.FilterListener
import app.filter.FilterMeasure
import app.filter.FilterRenderer
import app.state2.RenderState
import app.state2.StateFlags
import app.theme.Theme
import app.view.Decorator
import app.view.FramePainter
import app.view.Viewport
import kotlin.jvm.internal.Lambda

class DrawFrameAction(
    val renderer: FilterRenderer,
    val layout: RenderLayout,
    val viewport: Viewport,
    val visible: Boolean,
    val enabled: Boolean,
    val theme: Theme,
    val animated: Boolean,
    val density: Int,
    val listener: FilterListener,
    val decorator: Decorator,
    val measure: FilterMeasure,
    val painter: FramePainter,
    val scope: Function1<Any?, Unit>,
    val widthHint: Int,
    val heightHint: Int,
    val flags: Int,
) : Lambda<Unit>(ARITY), Function2<RenderState, Int, Unit> {
    /**
     * ARITY of 2 matches the two invoke parameters and is passed to the Lambda base constructor.
     */
    companion object {
        const val ARITY: Int = 2
    }
    // Re-runs the frame drawing with the captured arguments; the passed int is not used.
    override fun invoke(state: RenderState, renderingResidualX: Int) {
        // Before update, the width hint always gets its lowest bit set, so 4 becomes 5 and 5 stays
        // 5. The height hint goes through update unchanged, and flags is passed last as is.
        kotlin.jvm.internal.q_2.f(
            renderer,
            layout,
            viewport,
            visible,
            enabled,
            theme,
            animated,
            density,
            listener,
            decorator,
            measure,
            painter,
            scope,
            state,
            StateFlags.update(widthHint or 1),
            StateFlags.update(heightHint),
            flags,
        )
    }
}
