package by.syvetia.transport.presentation.compose.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Bridges Compose nested scrolling to the classic nested-scrolling parents of this View, so an
 * enclosing View can take part of Compose scroll and fling deltas.
 */
internal class ViewInteropNestedScrollConnection(
    private val view: View,
) : NestedScrollConnection {
    /**
     * Reused for every dispatch. NONE skips lazy locking, which assumes all calls come from one
     * thread.
     */
    private val tmpArray by lazy(mode = LazyThreadSafetyMode.NONE) { IntArray(2) }

    private val viewHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view)
            .apply {
                isNestedScrollingEnabled = true
            }
    }

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val scrollAxis = guessScrollAxis(available)
        val viewType = source.toViewType()
        val supported =
            viewHelper.startNestedScroll(scrollAxis, viewType)

        // Without a cooperating parent nothing is consumed, so Compose keeps the whole delta.
        if (!supported) {
            return Offset.Zero
        }

        // The parent only writes what it consumes, so stale values from the previous call must be
        // cleared.
        tmpArray.fill(0)
        // Deltas are rounded away from zero before being handed to the view system
        val availableX = (if (available.x >= 0f) ceil(available.x) else floor(available.x)).toInt() * -1
        val availableY = (if (available.y >= 0f) ceil(available.y) else floor(available.y)).toInt() * -1
        viewHelper.dispatchNestedPreScroll(
            availableX,
            availableY,
            tmpArray,
            null,
            source.toViewType()
        )
        return tmpArray.toOffset(available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val scrollAxis = guessScrollAxis(available)
        val viewType = source.toViewType()
        val supported =
            viewHelper.startNestedScroll(scrollAxis, viewType)

        if (!supported) {
            return Offset.Zero
        }

        tmpArray.fill(0)
        // The sign is flipped between Compose offsets and View deltas; for example 2.3f rounds to
        // 3 and is passed as -3.
        val consumedX = (if (consumed.x >= 0f) ceil(consumed.x) else floor(consumed.x)).toInt() * -1
        val consumedY = (if (consumed.y >= 0f) ceil(consumed.y) else floor(consumed.y)).toInt() * -1
        val availableX = (if (available.x >= 0f) ceil(available.x) else floor(available.x)).toInt() * -1
        val availableY = (if (available.y >= 0f) ceil(available.y) else floor(available.y)).toInt() * -1
        viewHelper.dispatchNestedScroll(
            consumedX,
            consumedY,
            availableX,
            availableY,
            null,
            source.toViewType(),
            tmpArray
        )
        return tmpArray.toOffset(available)
    }

    /**
     * The parent is offered a pre-fling, then a fling. If either is accepted, the whole velocity
     * counts as consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val nestedPreScroll = viewHelper.dispatchNestedPreFling(
            available.x * -1f,
            available.y * -1f
        ) || viewHelper.dispatchNestedFling(
            available.x * -1f,
            available.y * -1f,
            true
        )
        // 0 is the touch scroll type, 1 the non-touch (fling) one
        if (viewHelper.hasNestedScrollingParent(0)) {
            // Only one nested scroll is ended per fling, touch first.
            viewHelper.stopNestedScroll(0)
        } else if (viewHelper.hasNestedScrollingParent(1)) {
            viewHelper.stopNestedScroll(1)
        }
        return if (nestedPreScroll) {
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // The fling has ended, so the non-touch nested scroll it started is ended too.
        if (viewHelper.hasNestedScrollingParent(1)) {
            viewHelper.stopNestedScroll(1)
        }
        return Velocity.Zero
    }
}

/**
 * The axes a delta moves along, as the View system counts them; a part under half a pixel does not
 * count.
 */
private fun guessScrollAxis(offset: Offset): Int {
    var axis = ViewCompat.SCROLL_AXIS_NONE
    if (abs(offset.x) >= 0.5f) {
        axis = axis or ViewCompat.SCROLL_AXIS_HORIZONTAL
    }
    if (abs(offset.y) >= 0.5f) {
        axis = axis or ViewCompat.SCROLL_AXIS_VERTICAL
    }
    return axis
}

/**
 * A drag by the user is a touch scroll for the View system; anything else (a fling) is not.
 */
private fun NestedScrollSource.toViewType(): Int =
    if (this == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH

/**
 * What the View parent consumed, turned back into a Compose offset (sign flipped) and kept within
 * what was available.
 */
private fun IntArray.toOffset(available: Offset): Offset {
    val offsetX = if (available.x >= 0) {
        (this[0] * -1f).coerceAtMost(available.x)
    } else {
        (this[0] * -1f).coerceAtLeast(available.x)
    }
    val offsetY = if (available.y >= 0) {
        (this[1] * -1f).coerceAtMost(available.y)
    } else {
        (this[1] * -1f).coerceAtLeast(available.y)
    }
    return Offset(offsetX, offsetY)
}

/**
 * The connection for a Compose scroller inside the given View (by default the one hosting the
 * composition), kept for as long as that View stays the same.
 */
@Composable
fun rememberViewInteropNestedScrollConnection(
    view: View = LocalView.current,
): NestedScrollConnection = remember(view) { ViewInteropNestedScrollConnection(view) }
