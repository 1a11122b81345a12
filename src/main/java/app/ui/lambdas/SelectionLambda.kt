/*
 * A three-argument lambda with two jobs, chosen by kind. Kind 0 composes a menu item whose label
 * comes from calling target with the composer, and a blank label is rejected. Any other kind takes
 * a start offset, an end offset and a flag saying whether they are already mapped, and maps them
 * through target if not. When flag is set and the range is new and in bounds, it sends a TextValue
 * with that selection to the field's onValueChange and returns true. Otherwise it returns false.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.Shared
import kotlin.jvm.internal.Lambda
import selection.SelectionController
import textfield.FieldState
import textfield.HandleState
import textinput.OffsetMap
import textinput.TextValue

class SelectionLambda(
    val target: Any?,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as MenuScope
                val chunk = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When bits 1 and 2 are clear, the caller has not said whether scope changed, so
                // the composer is asked and the answer is recorded as 4 for changed or 2 for
                // unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (chunk.changed(scope)) 4 else 2)
                }
                // Skipping needs dirty and 0x13 to equal 18. For example, 18 or 22 can skip, while
                // 20, where bit 2 marks scope as changed, always runs.
                if ((dirty and 0x13) == 18 && chunk.skipping) {
                    chunk.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val label = (target as Function2<Any?, Any?, Any?>).invoke(chunk, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank".toString())
                    }
                    // dirty's scope bits 1 to 3 are shifted into bits 7 to 9 and masked by 0x380,
                    // matching scope's place as MenuUi.item's third argument. For example, dirty 4
                    // becomes 256.
                    MenuUi.item(
                        label,
                        flag,
                        scope,
                        first as Modifier,
                        second as Function3<*, *, *, *>,
                        third as Function0<*>,
                        chunk,
                        (dirty shl 6) and 0x380,
                        0
                    )
                }
                return Unit
            }

            else -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val mapped = p3 as Boolean
                // offsets that are not mapped yet go through the offset mapping first
                if (!mapped) {
                    start = (target as OffsetMap).map(start)
                }
                if (!mapped) {
                    end = (target as OffsetMap).map(end)
                }
                if (flag) {
                    val value = first as TextValue
                    val selection = value.selection
                    // selection holds start in its high 32 bits and end in its low 32. A range
                    // equal to the current one changes nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val none = HandleState.None
                        // The range is applied only if both ends lie within 0 to the text length.
                        // For example, with length 5, offsets 2 and 5 pass, but -1 or 6 skip ahead
                        // to the controller reset.
                        if (min >= 0) {
                            val max = Math.max(start, end)
                            val text = value.text
                            if (max <= text.content.length) {
                                // An unmapped range that is not empty goes to
                                // updateSelection(true). A collapsed or already mapped range calls
                                // setShowing(false) and sets HandleState.None instead.
                                if (!mapped && start != end) {
                                    (second as SelectionController).updateSelection(true)
                                } else {
                                    val controller = second as SelectionController
                                    controller.setShowing(false)
                                    controller.setHandleState(none)
                                }
                                (third as FieldState).onValueChange.invoke(
                                    TextValue(text, Shared.packRange(start, end), null)
                                )
                                return true
                            }
                        }
                        // An out-of-range offset still resets the controller, but no new value is
                        // sent and false is returned.
                        val controller = second as SelectionController
                        controller.setShowing(false)
                        controller.setHandleState(none)
                    }
                }
                return false
            }
        }
    }
}
