/*
 * Kind 0 hides the keyboard and pops. Kind 1 appends a view to the path details container. Kind 2
 * queues a location on the view model. Kinds 4 and 5 render collection elements and map entries.
 * Kind 7 slices target. Every other kind goes to the Throwable overload, where kind 8 resumes a
 * continuation and the rest cancel a token source.
 */
package app.map.ui

import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import app.stopinfo.PathInfoFragment
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.IOException
import kotlin.coroutines.Continuation

// Runs one of several small callbacks, chosen by kind, against the captured target
class ViewCallbackHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as OnBackPressedCallback
                // Disabling first means the onBackPressed call inside hideKeyboardAndPop reaches
                // the next handler instead of this one again.
                p1.isEnabled = false
                target as BackHandlingFragment
                target.hideKeyboardAndPop()
                return Unit
            }
            1 -> {
                p1 as View
                target as PathInfoFragment
                target.binding!!.pathDetailsContainer.addView(p1)
                return Unit
            }
            2 -> {
                p1 as TransportLocation
                target as TransportViewModel
                target.pendingEvents.add(p1)
                return Unit
            }
            // Kinds 3 and 9 are library lambdas R8 merged into this class (ViewCallbackHandlerLibraryKinds.kt).
            4 -> {
                // Identity check: a list that contains itself prints "(this Collection)" for that
                // element instead of recursing.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            5 -> {
                val entry = p1 as MutableMap.MutableEntry<*, *>
                val key = entry.key
                val stringBuilder = StringBuilder()
                var x: String
                // Key and value are checked separately, for example an entry whose key is the map
                // itself gives "(this Map)=1".
                stringBuilder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                if (value === target) {
                    x = "(this Map)"
                } else {
                    x = value.toString()
                }
                return stringBuilder.append(x).toString()
            }
            7 -> {
                p1 as IntRange
                target as CharSequence
                // The range is inclusive, so 1..3 on "abcdef" gives "bcd".
                return target.substring(p1)
            }
            else -> {
                // p1 must be a Throwable or null, or the cast throws.
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (kind) {
            8 -> {
                target as Continuation<Unit>
                // The continuation resumes with Unit whatever e holds.
                target.resumeWith(Result.success(Unit))
            }
            else -> {
                target as CancellationTokenSource
                target.cancel()
            }
        }
    }
}
