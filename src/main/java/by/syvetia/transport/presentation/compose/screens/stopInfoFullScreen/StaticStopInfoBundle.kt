/*
 * Immutable value carrying a stop's identity, name and favorite state.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

data class StaticStopInfoBundle(
	val stopId: Long = 0,
    val stopType: Int = 0,
	val stopName: String,
	val isFavorite: Boolean,
    val favoriteLabel: String = ""
)
