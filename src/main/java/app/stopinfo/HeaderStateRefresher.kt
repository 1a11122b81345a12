package app.stopinfo

/** Updates the header's stop name, stop type and the visibility flags derived from the stop type. */
class HeaderStateRefresher(private val host: StopInfoFragment) {

    /**
     * The two flags never both become true, and any other stopType clears both. Other header
     * fields come from the current value.
     */
    suspend fun run() {
        val x = host.headerState.value
        val stopName = host.stopName
        val stopType = host.stopType
        host.headerState.emit(
            x.copy(
                title = stopName,
                type = stopType,
                isMetroType = stopType == 200003,
                isRailwayType = stopType == 200004
            )
        )
    }

}
