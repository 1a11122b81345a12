/*
 * Declares the composition locals that carry one stop's identity, favourite state and fragment
 * manager down the stop screens without passing them as parameters.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager

// The stop screens' locals (provided by InternalStopInfoScreen and StopInfoTopHeader, read by the
// headers, buttons and lists under them), kept apart from StopInfoFullScreen.kt so the parts build
// on their own.

/**
 * The static locals fit values that are set once per screen, since a change invalidates the whole
 * provided subtree.
 */
val LocalStopId = staticCompositionLocalOf { 0L }
/**
 * These defaults apply when no provider sits above the reader: stop id 0, type 0, not favourite,
 * and a null FragmentManager that readers must handle.
 */
val LocalStopType = staticCompositionLocalOf { 0 }
val LocalIsFavorite = staticCompositionLocalOf { false }
val LocalStopName = staticCompositionLocalOf { "" }
val LocalFavoriteLabel = staticCompositionLocalOf { "" }
val LocalFragmentManager = staticCompositionLocalOf<FragmentManager?> { null }
