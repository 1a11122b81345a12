/*
 * Holds a stop's id and coordinates; with no arguments, every field defaults to zero.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity

data class StopData(
    val stopId: Long = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
