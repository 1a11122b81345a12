/*
 * Exposes one mutable shared flow of server times, so a single holder both receives the times sent
 * and serves whoever collects them.
 */
package app.nexttime

import by.syvetia.transport.data.utils.ServerTime
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The holder of the server time stream (ScheduleStreamProvider, graph id 48): StateCollector's
 * kind 6 sends each server time it works out to [stream] before passing it on.
 */
interface ServerTimeSource {
    val stream: MutableSharedFlow<ServerTime>
}
