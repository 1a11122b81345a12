/*
 * One lambda type that does five different jobs, chosen by kind, with holder, state and callback
 * read as different types per kind. Kind 1 computes grid column widths and start offsets from
 * constraints. Kind 2 adds drag deltas to a running total to move a text cursor handle. Other
 * kinds render composables through the Composer overload. The Function2 entry handles kinds 1 and
 * 2 itself and forwards everything else after reading p2 as an Int.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import arrangement.Insets
import arrangement.Spacing
import by.syvetia.transport.presentation.compose.components.MapTypes
import composablelambda.ComposableLambdas
import fieldselection.FieldSelectionManager
import geometry.Point
import grid.ColumnSizes
import grid.GridSlots
import haptics.PlatformHaptics
import input.PointerChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ScopedContent
import platform.Locals
import platform.OwnerContent
import textfield.Handle
import units.Bounds
import units.Direction
import units.PixelDensity

class MapComposeLambda(
    val holder: Any?,
    val kind: Int,
    val state: Any?,
    val callback: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            1 -> {
                val density = p1 as PixelDensity
                val constraints = (p2 as Bounds).packed
                // With an unbounded width the available width would be infinite, so the call fails
                // before any column math.
                if (Bounds.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString())
                }
                val padding = holder as Insets
                // Direction is fixed to Ltr, and both padding values derived from it are converted
                // to pixels and taken off maxWidth. For example, maxWidth 1080 with 16dp of total
                // horizontal padding at density 2 leaves 1048.
                val direction = Direction.Ltr
                val start = androidx.compose.foundation.layout.a_2.g(padding, direction)
                val horizontal = androidx.compose.foundation.layout.a_2.f(padding, direction) + start
                val width = Bounds.maxWidth(constraints) - density.roundToPx(horizontal)
                val sizes = state as ColumnSizes
                val spacing = callback as Spacing
                // column widths, then their start positions
                val widths = sizes.calculate(density, width, density.roundToPx(spacing.spacing())).toIntArray()
                // arrange fills positions in place, one start offset per column, so its length
                // must match widths.
                val positions = IntArray(widths.size)
                spacing.arrange(density, width, widths, direction, positions)
                return GridSlots(widths, positions)
            }

            2 -> {
                val change = p1 as PointerChange
                val delta = (p2 as Point).packed
                // holder keeps the drag total across calls, and each call adds only its own delta.
                // For example, deltas (5,0) then (3,2) give (8,2).
                val total = holder as Ref.LongRef
                total.element = Point.plus(total.element, delta)
                val moved = total.element
                val manager = state as FieldSelectionManager
                // move the cursor handle to its start position plus the whole drag so far
                manager.dragHandle(Handle.Cursor, Point.plus((callback as Ref.LongRef).element, moved))
                // The change is consumed and haptics fired only when the manager reports its value
                // changed. A drag that does not move the cursor leaves the event unconsumed.
                if (FieldSelectionManager.updateIfChanged(manager, manager.currentValue())) {
                    change.consume()
                    val haptics = manager.haptics
                    if (haptics != null) {
                        (haptics as PlatformHaptics).perform()
                    }
                }
                return Unit
            }

            else -> {
                // Any kind other than 1 or 2 expects p1 to be a Composer and p2 to be the changed
                // mask.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // The body is skipped only when changed and 3 equals 2 and the composer allows
                // skipping. For example, 6 gives 2 and can skip, while 7 gives 3 and always runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = holder as MenuScope
                // The content lambda goes through ComposableLambdas.remember with a fixed key and
                // this composer, and 384 is passed as the changed mask.
                MenuUi.container(
                    scope,
                    state as Modifier,
                    ComposableLambdas.remember(
                        1156688164,
                        ScopedContent(1, callback as Function1<*, *>, scope),
                        composer
                    ),
                    composer,
                    384,
                    0
                )
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Locals.provide(
                    holder as AndroidComposeView,
                    state as OwnerContent,
                    callback as Function2<*, *, *>,
                    composer,
                    0
                )
            }

            else -> {
                // This branch masks with 0xb, not 3, so bit 3 must also be clear before the body
                // can be skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // holder is a State whose Boolean value is read during composition, which ties
                // this call to that state.
                MapTypes(
                    (holder as State<*>).value as Boolean,
                    state as Function0<*>,
                    callback as Function0<*>,
                    composer,
                    432
                )
            }
        }
    }
}
