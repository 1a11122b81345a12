/*
 * Suspending extension on z_2 that simply calls run on the given SuspendSource.
 */
package app.viewmodel

import state.SuspendSource
import app.coroutine.jobs.z_2

suspend fun z_2.collectBlock(block: SuspendSource) { block.run() }
