/*
 * Pairs a displayed route number with its numeric traffic id.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states

data class NumberWithTrafficId(
    val number: String,
    val trafficId: Int
)
