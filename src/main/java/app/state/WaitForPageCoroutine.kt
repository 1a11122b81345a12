/*
 * Suspends the caller until pageTimestamp's awaitIdle returns.
 */
package app.state

internal suspend fun StateOwner.waitForPage() {
    pageTimestamp.awaitIdle()
}
