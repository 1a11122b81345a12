/*
 * Lets Java build and guard the server-time flow: serverTimeZoneFlow makes a cold flow that hands
 * its collector to the AllRoutesFlow source on each collection, and catchErrors attaches an error
 * handler passed as a plain object.
 */
@file:JvmName("ServerTimeFlows")

package app.nexttime

import app.grpc.AllRoutesFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The two steps of ScheduleStreamProvider.observe that Java cannot name: the flow{} builder over
 * [AllRoutesFlow] and Flow.catch (catch is a Java keyword) with its error handler, a suspend
 * lambda of (collector, error).
 */
fun serverTimeZoneFlow(source: AllRoutesFlow): Flow<Any?> = flow { source(this) }

@Suppress("UNCHECKED_CAST")
fun catchErrors(upstream: Flow<Any?>, handler: Any): Flow<Any?> =
    upstream.catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit)
