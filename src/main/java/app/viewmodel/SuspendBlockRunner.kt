/*
 * Suspending extension on z_2 that just delegates to run on the supplied SuspendSource.
 */
package app.viewmodel

import state.SuspendSource
import app.coroutine.jobs.z_2

suspend fun z_2.runBlock(block: SuspendSource) { block.run() }
