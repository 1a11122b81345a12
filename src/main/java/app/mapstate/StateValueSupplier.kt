/*
 * Supplies a value chosen by kind from a MapStateOwner. Kind 0 wraps the position of the last
 * timed value at time 0. Kind 1 wraps the owner's stored position. Any other kind calls
 * stopAutoRefresh and returns its result.
 */
package app.mapstate

import g2.TimedValue
import r1.TimestampValue

class StateValueSupplier(val state: MapStateOwner, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // both packed halves are NaN: no position known
                var position = 9205357640488583168L
                (state.lastValue.value as TimedValue?)?.let { position = it.position(0L) }
                // When lastValue is null, the NaN pair is what gets wrapped.
                TimestampValue(position)
            }

            1 -> {
                TimestampValue(state.position)
            }

            else -> {
                state.stopAutoRefresh()
            }
        }
    }
}
