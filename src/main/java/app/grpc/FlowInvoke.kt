/*
 * Declared as a fun interface, so a lambda can be passed wherever a loader is needed.
 */
package app.grpc

import kotlinx.coroutines.flow.FlowCollector

/**
 * A loader that emits into the collector it is given; `flow { loader.invoke(this) }` runs it.
 */
fun interface FlowInvoke<T> {
    suspend fun invoke(collector: FlowCollector<T>)
}
