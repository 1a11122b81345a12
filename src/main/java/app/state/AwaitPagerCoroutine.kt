/*
 * Suspends the caller until pageTimestamp's awaitIdle returns.
 */
package app.state

suspend fun StateOwner.awaitPager() {
    pageTimestamp.awaitIdle()
}
