/*
 * Static helpers in the companion object cover several unrelated jobs: attaching a lifecycle
 * report fragment and callbacks to an Activity, resolving navigator names from an annotation with
 * a cache, turning resource ids into readable text, rebuilding a SavedStateHandle from restored
 * state or arguments, building an l_2 with a fresh UUID string, forwarding lifecycle events to a
 * LifecycleRegistry, and deleting text around a collapsed cursor when e0_2 spans are touched. The
 * instance methods are open pass-through hooks: each filter returns its input unchanged, the
 * setters do nothing and isEnabled reports false, so subclasses change behavior only by overriding
 * them.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.p0_2

import d5.l_2
import d5.q0_2
import d5.q_2
import d5.w_2
import d5.y_2

import f5.d_2

import n4.e0_2

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

open class NavigationUtils() : d_2

{

    constructor(i: Int) : this()

    final override fun e() {}
    final override fun f(i: Int, data: Any?) {}

    companion object
    {
        fun initLifecycleDispatcher(activity: Activity)
        {
            // Registration happens only on API 29 and above; on older levels the report fragment
            // added below is the only thing this method installs.
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29+, we can register for the correct Lifecycle callbacks directly
                activity.registerActivityLifecycleCallbacks(
                    androidx.lifecycle.o0_2()
                )
            }
            // The report fragment is attached on every API level.
            val manager = activity.fragmentManager
            // The tag check makes the method idempotent: a second call on the same activity finds
            // the existing fragment and adds nothing.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                // commit() only schedules the transaction; running pending transactions at once
                // makes the fragment findable by tag before this method returns, so an immediate
                // repeat call cannot add a second one.
                manager.beginTransaction()
                    .add(p0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                // Hopefully, we are the first to make a transaction.
                manager.executePendingTransactions()
            }
        }

        // Looks the class up in q0_2.b first and reads the annotation only on a miss, writing the
        // result back so later calls skip reflection.
        fun getNavigatorName(c : java.lang.Class<*>):String{
            val names = q0_2.b
            var name = names[c]
            if (name == null) {
                // Resolved names are cached per navigator class.
                val annotation: d5.o0_2? = c.getAnnotation(d5.o0_2::class.java)
                name = annotation?.value
                // A missing annotation and an empty value are both rejected; nothing is stored, so
                // every later call for that class throws again.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " +
                                c.simpleName
                    )
                }
                names[c] = name
            }
            return name
        }

        // Never throws for a missing resource: ids up to 0xFFFFFF, including zero and negatives,
        // come back as decimal text, and larger ids go through Resources.
        fun getResourceIdName(resId: Int, context: Context): String {
            return try {
                // Example: resId 42 is not looked up and returns "42".
                if (resId <= 0xFFFFFF) {
                    return resId.toString()
                }
                // getResourceName gives the full package:type/entry form; an unknown id raises
                // NotFoundException, handled below.
                return context.getResources().getResourceName(resId)
            } catch (notFoundException: Resources.NotFoundException) {
                // An id above the threshold with no resource falls back to its decimal text, the
                // same form used for small ids.
                resId.toString()
            }
        }

        fun findLeafDestination(graph: y_2): w_2 =
            aa.o_2.S1(graph.i(graph.x, true), d5.b_2.q).last()

        // Three cases: no saved state and no arguments gives an empty handle; no saved state gives
        // a handle seeded from every argument key; saved state is rebuilt from its parallel "keys"
        // and "values" lists, and the arguments are then ignored.
        fun createSavedStateHandle(
            viewModelState: Bundle?,
            arguments: Bundle?
        ): SavedStateHandle {
            if (viewModelState == null) {
                return if (arguments == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in arguments.keySet()) {
                        // Bundle's untyped get is deprecated but reads any value type, so
                        // arguments of every type, null included, land under their own key.
                        @Suppress("DEPRECATION")
                        state[key] = arguments[key]
                    }
                    SavedStateHandle(
                        state
                    )
                }
            }
            // The class loader is set on the bundle before the lists are read so Parcelable values
            // of app classes can be unparcelled.
            val loader = SavedStateHandle::class.java.classLoader!!
            viewModelState.classLoader = loader
            val keys = viewModelState.getParcelableArrayList<Parcelable>("keys")
            val values = viewModelState
                .getParcelableArrayList<Parcelable>("values")
            // Keys and values pair up by index, so both lists must exist and match in length;
            // example: two keys with one value throws.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException(
                    "Invalid bundle passed as restored state"
                )
            }
            val state: MutableMap<String, Any?> = LinkedHashMap()
            val size = keys.size
            for (index in 0 until size) {
                // Each key must be a String at runtime or the cast throws ClassCastException.
                // Example: keys [a, b] and values [1, 2] give {a=1, b=2}, kept in that order by
                // the LinkedHashMap.
                state[keys[index] as String] = values[index]
            }
            return SavedStateHandle(
                state
            )
        }

        // The last argument is always null, and each call passes a new random UUID string, so two
        // calls with identical arguments still differ in that value.
        fun createBackStackEntry(context: Context?,
                                 destination: w_2,
                                 args: Bundle?,
                                 hostLifecycleState: Lifecycle.State,
                                 viewModelStoreProvider: q_2?,
        ): l_2  = l_2(
            context, destination, args, hostLifecycleState,
            viewModelStoreProvider, UUID.randomUUID().toString(), null
        )

        fun createViewModelProvider(
            store: ViewModelStore,
            factory: ViewModelProvider.Factory,
            extras: x4.b_2
        ): ViewModelProvider {
            return ViewModelProvider(store, factory, extras)
        }

        // Does nothing unless the activity is a LifecycleOwner whose lifecycle is a
        // LifecycleRegistry; other Lifecycle implementations are left untouched.
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle: Lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
                }
            }
        }

        // Returns true only after deleting text. It returns false and leaves the text unchanged
        // for null inputs, negative lengths, a missing or non-empty selection, a code point walk
        // that meets an unpaired surrogate, or a range that overlaps no e0_2 span.
        fun deleteSurroundingCodePoints(
            ic: InputConnection?, editable: Editable?, beforeLength: Int,
            afterLength: Int, inCodePoints: Boolean
        ): Boolean {
            if (editable == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart: Int = Selection.getSelectionStart(editable)
            var selectionEnd: Int = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1) {
                // No cursor means no selection, so there is nothing to delete.
                return false
            }
            if (selectionStart != selectionEnd) {
                // Only a collapsed selection is handled.
                return false
            }
            if (inCodePoints) {
                // Walk back over beforeLength code points; an unpaired surrogate yields -1.
                var remainingChars = Math.max(beforeLength, 0)
                var offset = selectionStart
                // -1 marks failure and is replaced only when the walk ends cleanly.
                selectionStart = -1
                if (offset >= 0 && editable.length >= offset && remainingChars >= 0) {
                    var waitingForHigh = false
                    while (true) {
                        if (remainingChars == 0) {
                            selectionStart = offset
                            break
                        }
                        offset--
                        if (offset < 0) {
                            // Running off the start clamps to 0, so asking for more code points
                            // than exist deletes to the beginning; example: cursor 2 with
                            // beforeLength 5 gives start 0. A low surrogate at index 0 leaves -1.
                            if (!waitingForHigh) {
                                selectionStart = 0
                            }
                            break
                        }
                        val nc = editable[offset]
                        // Walking backwards, the low surrogate of a pair is met first and must be
                        // preceded by a high one; the pair counts as one code point. Example: "a"
                        // then an emoji in chars 1 and 2, cursor 3, beforeLength 1 gives start 1.
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(nc)) {
                                break
                            }
                            remainingChars--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(nc)) {
                            remainingChars--
                        } else if (Character.isHighSurrogate(nc)) {
                            // A high surrogate met on its own while walking back is unpaired, so
                            // the walk stops with start still -1.
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }

                // Walk forward over afterLength code points; an unpaired surrogate yields -1.
                remainingChars = Math.max(afterLength, 0)
                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low one, and running past the end clamps to the text length.
                offset = selectionEnd
                selectionEnd = -1
                val len: Int = editable.length
                if (offset >= 0 && len >= offset && remainingChars >= 0) {
                    var waitingForLow = false
                    while (true) {
                        if (remainingChars == 0) {
                            selectionEnd = offset
                            break
                        }
                        if (offset >= len) {
                            if (!waitingForLow) {
                                selectionEnd = len
                            }
                            break
                        }
                        val nc = editable[offset]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(nc)) {
                                break
                            }
                            remainingChars--
                            offset++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(nc)) {
                            remainingChars--
                            offset++
                        } else if (Character.isLowSurrogate(nc)) {
                            // A low surrogate with no high surrogate before it is unpaired and
                            // leaves the end at -1.
                            break
                        } else {
                            offset++
                            waitingForLow = true
                        }
                    }
                }
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Deleting characters in Java uses UTF-16 offsets.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }

            // Only handle the deletion when spans are involved; widen the range to cover them.
            val spans = editable.getSpans(selectionStart, selectionEnd, e0_2::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // Each overlapping span pulls the range out to its full extent, so no span is
                    // cut in half; example: range 3 to 4 with a span from 1 to 5 becomes 1 to 5.
                    selectionStart = Math.min(spanStart, selectionStart)
                    selectionEnd = Math.max(spanEnd, selectionEnd)
                }
                // Keeps the widened range inside the text bounds before deleting.
                val finalStart: Int = Math.max(selectionStart, 0)
                val finalEnd: Int = Math.min(selectionEnd, editable.length)
                // The deletion sits inside a batch edit so the input connection treats it as one
                // grouped change.
                ic.beginBatchEdit()
                editable.delete(finalStart, finalEnd)
                ic.endBatchEdit()
                return true
            }
            return false
        }
    }

    // Identity default: returns the given method unchanged; the other filters and
    // createInputConnection below follow the same pattern.
    open fun filterTransformation(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    open fun setAttached(z: Boolean) {}
    open fun filterKeyListener(listener:KeyListener?):KeyListener? {
        return listener
    }
    open fun filterInputFilters(filters: Array<InputFilter>?):Array<InputFilter>? {
        return filters
    }

    // Reports disabled unless a subclass overrides it.
    open fun isEnabled(): Boolean {
        return false
    }
    open fun setFocused(z:Boolean){}

    open fun createInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        return inputConnection
    }

}
