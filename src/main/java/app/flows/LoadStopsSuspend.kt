/*
 * Fetches the scoreboard for one stop, passing the stored stops version, and converts each
 * returned item to its local type.
 */
package app.flows

import by.syvetia.transport.data.grpc.convertToLocalType
import remote.RemoteRepository

class LoadStopsSuspend(
    private val holder: RemoteRepository,
    private val stopId: Long
) {
    suspend operator fun invoke(): List<Any> {
        val stopsGpc = holder.client
            .getScoreboard(holder.preferences.stopsVersion(), stopId)
        return stopsGpc.map { it.convertToLocalType() }
    }
}
