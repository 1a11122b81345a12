/*
 * Groups a stop's route numbers by transport kind, each paired with its traffic id, for the stop
 * header state.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states

data class AllTransportOnStopObject(
    val busList: List<NumberWithTrafficId>,
    val routeTaxiList: List<NumberWithTrafficId>,
    val trolleybusList: List<NumberWithTrafficId>,
    val tramList: List<NumberWithTrafficId>,
) {

    /**
     * True if any of the four lists holds an entry.
     */
    fun isNotEmpty(): Boolean = busList.isNotEmpty() ||
            routeTaxiList.isNotEmpty() ||
            trolleybusList.isNotEmpty() ||
            tramList.isNotEmpty()

    companion object {

        // The getter builds a new instance on every read.
        val empty: AllTransportOnStopObject
            get() = AllTransportOnStopObject(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
            )
    }
}
