/*
 * Packs the arguments of one of nine composable calls into a single Function2<Composer, Int, Unit>
 * so the call can be replayed later with a Composer. kind picks the call, and target, slot and
 * callback are cast back to the types that call takes. The first two public constructors fix kind
 * at 1 or 2 for the lazy-layout forms. The third takes kind from the caller, and any value outside
 * 0 to 7 reaches the dialog branch.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import common.Shared
import kotlin.jvm.internal.Lambda
import layoutstate.LayoutState
import layoutstate.StateLayouts
import lazyitems.ItemHolder
import lazyitems.PinnedItems
import material.PanelState
import material.Panels
import popup.Popups
import window.DialogOptions
import window.PopupOptions

class ComposeWrapperLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val target: Any?
    val slot: Any?
    val callback: Any?
    val size: Int
    /**
     * For kinds 1 and 2, padding is the source of the changed mask and size is a plain argument.
     * Every other kind does the reverse: it derives the mask from size and passes padding as the
     * last int.
     */
    val padding: Int

    /**
     * Every public constructor funnels into this one, which only stores the six values.
     */
    private constructor(
        kind: Int,
        target: Any?,
        slot: Any?,
        callback: Any?,
        size: Int,
        padding: Int
    ) : super(2) {
        this.kind = kind
        this.target = target
        this.slot = slot
        this.callback = callback
        this.size = size
        this.padding = padding
    }

    /**
     * Builds the kind 1 form around an ItemHolder. slot and callback stay untyped because branch 1
     * passes them on without casts.
     */
    constructor(
        target: ItemHolder,
        slot: Any?,
        size: Int,
        callback: Any?,
        padding: Int
    ) : this(1, target, slot, callback, size, padding)

    /**
     * Builds the kind 2 form. slot must be PinnedItems and callback a Function2, matching the
     * casts in branch 2.
     */
    constructor(
        target: Any?,
        size: Int,
        slot: PinnedItems,
        callback: Function2<*, *, *>,
        padding: Int
    ) : this(2, target, slot, callback, size, padding)

    /**
     * The caller chooses kind here, so the argument types must match that branch or the casts in
     * invoke throw ClassCastException.
     */
    constructor(
        target: Any?,
        slot: Any?,
        callback: Function<*>,
        size: Int,
        padding: Int,
        kind: Int
    ) : this(kind, target, slot, callback, size, padding)

    override fun invoke(
        router: Composer,
        chunk: Int
    ) {
        // OR-ing in 1 sets bit 0 of the mask, which Compose treats as a forced recomposition. The
        // result is computed once and used by every branch except 1 and 2.
        val changed: Int = updateChangedFlags(size or 1)
        when (kind) {
            0 -> {
                MenuUi.container(
                    target as MenuScope,
                    slot as Modifier,
                    callback as Function3<*, *, *, *>,
                    router,
                    changed,
                    padding
                )
            }
            // Unlike the shared changed value, this mask is built from padding, and size is passed
            // as an ordinary argument.
            1 -> {
                androidx.compose.foundation.lazy.layout.a_2.d(
                    target as ItemHolder,
                    slot,
                    size,
                    callback,
                    router,
                    updateChangedFlags(padding or 1)
                )
            }
            2 -> {
                androidx.compose.foundation.lazy.layout.a_2.b(
                    target,
                    size,
                    slot as PinnedItems,
                    callback as Function2<*, *, *>,
                    router,
                    updateChangedFlags(padding or 1)
                )
            }
            3 -> {
                // target is only handed to this call and is not forwarded to Panels.panel.
                com.google.api.a_2.w(target)
                Panels.panel(
                    slot as Modifier,
                    callback as Function3<*, *, *, *>,
                    router,
                    changed,
                    padding
                )
            }
            4 -> {
                Panels.statefulPanel(
                    target as PanelState,
                    slot as Modifier,
                    callback as Function3<*, *, *, *>,
                    router,
                    changed,
                    padding
                )
            }
            5 -> {
                Popups.show(
                    target as Function0<*>,
                    slot as PopupOptions,
                    callback as Function2<*, *, *>,
                    router,
                    changed,
                    padding
                )
            }
            6 -> {
                StateLayouts.layout(
                    target as LayoutState,
                    slot as Modifier,
                    callback as Function2<*, *, *>,
                    router,
                    changed,
                    padding
                )
            }
            7 -> {
                androidx.compose.ui.viewinterop.a_2.b(
                    target as Function1<*, *>,
                    slot as Modifier,
                    callback as Function1<*, *>,
                    router,
                    changed,
                    padding
                )
            }
            else -> {
                // Reached for kind 8 and for any kind outside 0 to 7.
                Shared.dialog(
                    target as Function0<*>,
                    slot as DialogOptions,
                    callback as Function2<*, *, *>,
                    router,
                    changed,
                    padding
                )
            }
        }
    }
}
