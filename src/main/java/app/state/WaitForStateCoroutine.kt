/*
 * Suspends the caller until timestamp's awaitIdle returns.
 */
package app.state

internal suspend fun StateOwner.waitForState() {
    timestamp.awaitIdle()
}
