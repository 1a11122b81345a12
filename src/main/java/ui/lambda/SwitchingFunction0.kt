/*
 * Runs one of many small actions on a captured receiver, picking the action by the integer kind
 * fixed at construction, so each instance always performs the same action whenever it is called.
 * invoke is the entry point: some kinds compute and return a value directly, some go through
 * evaluateCondition and return a Boolean, and others go through runAction and return Unit. The two
 * helpers branch on the same kind field and are public, so they can also be called directly. Each
 * branch casts the receiver to the type it expects, and a receiver of another type fails with a
 * ClassCastException.
 */
package ui.lambda

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.lazy.layout.b_2
import androidx.compose.ui.focus.a_2
import app.coroutine.jobs.CoroutineScope
import app.coroutine.jobs.Helpers
import app.sync.ScrollSource
import app.sync.SheetObserver
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import ui.animation.SplineDecay
import ui.content.ContentHolder
import ui.counter.Counter
import ui.draw.CachedDrawNode
import ui.draw.CachedLayerNode
import ui.geometry.Point
import ui.gesture.ClickNode
import ui.gesture.FocusableNode
import ui.gesture.LongClickNode
import ui.holder.RegistryHolder
import ui.input.InputConnectionOwner
import ui.input.InputMethodOwner
import ui.input.InputState
import ui.input.LayoutHolder
import ui.layout.PopupLayout
import ui.material.OffsetState
import ui.material.ValueProvider
import ui.node.Nodes
import ui.platform.Locals
import ui.runtime.GroupedValues
import ui.runtime.JoinedKey
import ui.runtime.KeyedList
import ui.runtime.Recomposer
import ui.runtime.RecomposerState
import ui.saveable.SaveableEntry
import ui.saveable.SaveableRegistry
import ui.selection.HandleNode
import ui.selection.InteractionMode
import ui.snapshot.ScopeMap
import ui.snapshot.SnapshotObserver
import ui.text.TextSource
import ui.toggle.ToggleNode
import ui.unit.Bounds
import ui.unit.Density
import ui.unit.Position
import ui.widget.TsplBar
import ui.widget.View
import util.collections.Defaults
import util.packing.Packing

/**
 * A nullary function that runs one of many small actions on the captured [receiver].
 * The action is selected by the integer [kind] supplied at construction time.
 */
public class SwitchingFunction0(@JvmField val receiver: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Any kind without its own branch here, such as 12, 27 or anything above 28, reads
     * ContentHolder.content.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        return when (kind) {
            0 -> Animations.contextValue((receiver as CoroutineScope).coroutineContext)
            1 -> evaluateCondition()
            2 -> evaluateCondition()
            3 -> evaluateCondition()
            4 -> {
                runAction()
                Unit
            }
            5 -> {
                runAction()
                Unit
            }
            // Wraps the registry together with Defaults.EMPTY in a new holder each call.
            6 -> RegistryHolder(receiver as SaveableRegistry, Defaults.EMPTY)
            7 -> {
                runAction()
                Unit
            }
            8 -> receiver as TextSource
            9 -> (receiver as ValueProvider).current()
            // Builds a fresh OffsetState on every call, starting at 0.0f, so no offset is carried
            // over between calls.
            10 -> OffsetState(receiver as ScrollSource, 0.0f)
            11 -> {
                val bounds = receiver as Bounds
                // Only left and top are packed, so the resulting Position holds the corner, not
                // the size.
                val packed = Packing.pack(bounds.left, bounds.top)
                Position(packed)
            }
            13 -> (receiver as InputState).value()
            14 -> (receiver as InputMethodOwner).view.context.getSystemService("input_method") as InputMethodManager
            15 -> BaseInputConnection((receiver as InputConnectionOwner).view, false)
            // Yields null unless both layoutInput and measureInput are set; only then is layout
            // run with the two values.
            16 -> {
                val state = (receiver as LayoutHolder).state
                val input = state.layoutInput.value
                if (input != null) {
                    val measure = state.measureInput.value
                    if (measure != null) state.layout(input, measure) else null
                } else {
                    null
                }
            }
            17 -> {
                val node = receiver as HandleNode
                // A handle that is not alwaysShown gets the sentinel while the input mode is
                // anything other than Touch; otherwise its position is computed from the manager,
                // controller, handle and packed layout size.
                val position = if (!node.alwaysShown && node.controller.inputMode.value != InteractionMode.Touch) {
                    // packed unspecified position
                    9205357640488583168L
                } else {
                    Helpers.handlePosition(node.manager, node.controller, node.handle, node.layoutSize.value.packed)
                }
                Point(position)
            }
            18 -> evaluateCondition()
            19 -> evaluateCondition()
            20 -> evaluateCondition()
            21 -> {
                runAction()
                Unit
            }
            22 -> {
                runAction()
                Unit
            }
            23 -> {
                // Groups the entries by key; several entries under one key are kept in a list.
                val list = receiver as KeyedList
                // Sized to the entry count, which bounds the number of distinct keys.
                val map = MutableScatterMap<Any, Any>(list.entries.size)
                val entries = list.entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index]
                    val extra = entry.extra
                    // An entry with extra is keyed by key and extra together, so equal keys with
                    // different extras land in separate groups.
                    val key: Any = if (extra != null) JoinedKey(entry.key, extra) else entry.key
                    // With entries A, B and C under one key, A is stored alone, B turns it into
                    // the list [A, B], and C is appended to that list.
                    map.compute(key) { _, previous ->
                        when (previous) {
                            null -> entry
                            is MutableList<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                val values = previous as MutableList<Any>
                                values.add(entry)
                                values
                            }
                            else -> mutableListOf(previous, entry)
                        }
                    }
                }
                GroupedValues(map)
            }
            24 -> {
                runAction()
                Unit
            }
            25 -> {
                val entry = receiver as SaveableEntry
                val saver = entry.saver
                // Saving requires an initialized value; a null value throws
                // IllegalArgumentException before the saver is called.
                val value = entry.value ?: throw IllegalArgumentException("Value should be initialized".toString())
                saver.save(entry, value)
            }
            26 -> {
                runAction()
                Unit
            }
            28 -> {
                runAction()
                Unit
            }
            else -> (receiver as ContentHolder).content
        }
    }

    /**
     * invoke only routes kinds 4, 5, 7, 21, 22, 24, 26 and 28 here, and 28 has no branch of its
     * own, so it reaches the Counter branch below.
     */
    public fun runAction() {
        when (kind) {
            4 -> {
                val observer = receiver as SheetObserver
                val density = Nodes.read(observer, Locals.DENSITY) as Density
                val holder = observer.flingHolder
                val decay = SplineDecay(density)
                // Replaces the fling with a new one whose spline decay uses the density read at
                // this moment.
                holder.fling = DefaultFling(decay)
            }
            5 -> {
                val node = (receiver as b_2).j
                if (node != null) {
                    Nodes.invalidate(node)
                }
            }
            7 -> {
                val node = receiver as ToggleNode
                // Passes the negated value to the callback and leaves node.value itself unchanged
                // here.
                node.onValueChange.invoke(!node.value)
            }
            21 -> {
                val bar = receiver as TsplBar
                val toggled = !bar.expanded.value
                bar.expanded.value = toggled
            }
            22 -> Nodes.invalidate(receiver as View)
            24 -> {
                val recomposer = receiver as Recomposer
                // The pending continuation is taken and the state is checked while holding
                // stateLock, so both see one consistent recomposer state.
                val continuation = synchronized(recomposer.stateLock) {
                    val pending = recomposer.deriveContinuation()
                    // The throw happens after deriveContinuation, so a recomposer in ShuttingDown
                    // or below discards the pending continuation and reports closeCause as the
                    // cause.
                    if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                        throw Helpers.cancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    pending
                }
                // Resuming happens after the synchronized block exits, so stateLock is not held
                // during the call; a null continuation means nothing was waiting.
                continuation?.resume(Unit)
            }
            26 -> {
                // Delivers the invalidated values of every scope map until no changes remain.
                do {
                    val observer = receiver as SnapshotObserver
                    // The lock is reentrant, so sendingNotifications stops a nested call on the
                    // same thread from starting a second delivery pass while one is running.
                    synchronized(observer.scopeMaps) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        // Each scope map is told of every invalidated element, and
                                        // its set is then cleared so the same elements are not
                                        // delivered again.
                                        invalidated.forEach { element -> scopeMap.onChanged(element) }
                                        invalidated.clear()
                                    } while (++index < size)
                                }
                            } finally {
                                // The flag is reset in finally so an exception thrown by onChanged
                                // does not block later passes.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (SnapshotObserver.hasPendingChanges(receiver as SnapshotObserver))
            }
            else -> {
                val counter = receiver as Counter
                // Increments only when the count matches: with expectedCount 3 and changes 3,
                // changes becomes 4, and a repeat call finds 4 ≠ 3 and does nothing.
                if (counter.expectedCount == counter.changes.intValue) {
                    val next = counter.changes.intValue + 1
                    counter.changes.intValue = next
                }
            }
        }
    }

    /**
     * The click kinds always return true, the cache kinds always return true, and the popup kind
     * returns a computed Boolean.
     */
    public fun evaluateCondition(): Boolean {
        val receiver = this.receiver
        return when (kind) {
            1 -> {
                (receiver as ClickNode).onClick.invoke()
                true
            }
            2 -> {
                val onLongClick = (receiver as LongClickNode).onLongClick
                // A missing long-click callback is skipped, but the result is still true.
                if (onLongClick != null) {
                    onLongClick.invoke()
                }
                true
            }
            3 -> a_2.C(receiver as FocusableNode)
            18 -> {
                val node = receiver as CachedDrawNode
                // The cache is dropped first so the tree, drawing and node invalidations that
                // follow rebuild it; kind 19 repeats these steps for a CachedLayerNode.
                node.cache = null
                Nodes.invalidateTree(node)
                Nodes.invalidateDrawing(node)
                Nodes.invalidate(node)
                true
            }
            19 -> {
                val node = receiver as CachedLayerNode
                node.cache = null
                Nodes.invalidateTree(node)
                Nodes.invalidateDrawing(node)
                Nodes.invalidate(node)
                true
            }
            else -> {
                // Returns true only when both the parent bounds and the popup size are known.
                val layout = receiver as PopupLayout
                layout.parentBounds.value != null && layout.popupSize.value != null
            }
        }
    }
}
