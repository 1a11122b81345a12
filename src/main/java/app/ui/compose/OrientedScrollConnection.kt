/*
 * Feeds nested scroll and fling events into an AnchoredState, reading the axis component that
 * matches orientation. The pre-scroll and pre-fling handlers act only on negative deltas, before
 * the child consumes anything. The post handlers take what the child left over. Both scroll
 * handlers act only when source equals 1: they dispatch the delta to the state, store the returned
 * offset, and report the difference from the previous offset as consumed.
 */
package app.ui.compose

import common.Geometry
import gestures.Orientation
import geometry.Offsets
import input.NestedScrollConnection
import support.Checks
import unit.Velocity

/**
 * Nested scroll connection that lets an anchored state consume scroll and fling
 * deltas along its orientation (always vertical here).
 */
class OrientedScrollConnection(val state: AnchoredState) : NestedScrollConnection {
    /**
     * Fixed to Vertical, so only Y deltas are read and every returned offset has a zero X
     * component.
     */
    val orientation: Orientation = Orientation.Vertical

    override suspend fun onPostFling_RZ2iAVY(consumed: Long, available: Long): Velocity {
        // Flings with whatever velocity the child left and reports all of it as consumed.
        val delta = if (orientation == Orientation.Horizontal) Velocity.getX(available) else Velocity.getY(available)
        state.fling(delta)
        return Velocity(available)
    }

    override fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long {
        val result: Long
        if (Checks.equalsValue(source, 1)) {
            val horizontal = Orientation.Horizontal
            val orientation = this.orientation
            val delta = if (orientation == horizontal) Offsets.getX(available) else Offsets.getY(available)
            val state = this.state
            val newOffset = state.dispatch(delta)
            val offset = state.offset
            // A NaN offset counts as 0, so the first dispatch reports the whole new offset as
            // consumed. For example, a previous value of NaN and a newOffset of 30 return (0, 30).
            val previous = if (offset.floatValue.isNaN()) 0.0f else offset.floatValue
            offset.floatValue = newOffset
            val consumedDelta = newOffset - previous
            result = Geometry.offset(
                if (orientation == horizontal) consumedDelta else 0.0f,
                if (orientation == Orientation.Vertical) consumedDelta else 0.0f
            )
        } else {
            result = 0L
        }
        return result
    }

    override suspend fun onPreFling_QWom1Mo(available: Long): Velocity {
        var result = available
        val delta = if (orientation == Orientation.Horizontal) {
            Velocity.getX(available)
        } else {
            Velocity.getY(available)
        }
        val state = this.state
        // For example, at position 200 with a minimum anchor of 0, a velocity of -500 is flung and
        // returned in full. A velocity of +500, or a position at the anchor, returns zero velocity
        // and leaves the fling to the child.
        val currentPosition = state.requireOffset()
        // Only an upward fling above the lowest anchor is consumed.
        if (delta < 0.0f && currentPosition > state.anchors().minAnchor()) {
            state.fling(delta)
        } else {
            result = 0L
        }
        return Velocity(result)
    }

    override fun onPreScroll_OzD1aCk(available: Long, source: Int): Long {
        val horizontal = Orientation.Horizontal
        val orientation = this.orientation
        val delta = if (orientation == horizontal) {
            Offsets.getX(available)
        } else {
            Offsets.getY(available)
        }
        val zero = 0.0f
        val result: Long
        // Only negative deltas from source 1 are taken before the child scrolls. Positive deltas
        // reach the state later, through onPostScroll, if the child leaves any.
        if (delta < 0.0f && Checks.equalsValue(source, 1)) {
            val state = this.state
            val newOffset = state.dispatch(delta)
            val offset = state.offset
            val previous = if (offset.floatValue.isNaN()) 0.0f else offset.floatValue
            offset.floatValue = newOffset
            val consumedDelta = newOffset - previous
            result = Geometry.offset(
                if (orientation == horizontal) consumedDelta else 0.0f,
                if (orientation == Orientation.Vertical) consumedDelta else zero
            )
        } else {
            result = 0L
        }
        return result
    }
}
