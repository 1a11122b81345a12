/*
 * Suspends in awaitTimestamp with a zero value, then zeroes stateCounter and clears busy.
 */
package app.state

import app.values.TimestampValue

internal suspend fun StateOwner.resetState() {
    timestamp.awaitTimestamp(TimestampValue(0L))
    stateCounter = 0L
    busy = false
}
