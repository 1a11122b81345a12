package app.stopinfo

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject

/** Emits a header state carrying the given stop object. */
class HeaderStateStopUpdater(private val host: StopInfoFragment) {

    /**
     * Reading the value and then emitting a copy is not atomic, so a concurrent emit between the
     * two steps can be overwritten.
     */
    suspend fun update(stopObject: AllTransportOnStopObject) {
        val s = host.headerState.value
        host.headerState.emit(s.copy(allTransportOnStop = stopObject))
    }

}
