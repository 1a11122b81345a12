/*
 * Builds the full-screen stop info UI from a fragment's arguments. It exposes the fragment's
 * parent FragmentManager to descendant composables through LocalFragmentManager.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalFragmentManager
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StopInfoFullScreen

@Composable
fun StopInfoContent(fragment: StopInfoFragment) {
    CompositionLocalProvider(LocalFragmentManager provides fragment.parentFragmentManager) {
        // requireArguments throws if the fragment has no arguments. Missing number and boolean
        // keys read as 0 and false, and missing strings become empty.
        val bundle = StaticStopInfoBundle(
            fragment.requireArguments().getLong("STOP_ID"),
            fragment.requireArguments().getInt("STOP_TYPE"),
            fragment.requireArguments().getString("STOP_N") ?: "",
            fragment.requireArguments().getBoolean("IS_FAVORITE"),
            fragment.requireArguments().getString("FAVORITE_LABEL") ?: "",
        )
        // remember keyed on the fragment keeps one FragmentAction across recompositions until a
        // different fragment is passed.
        StopInfoFullScreen(bundle, remember(fragment) { FragmentAction(fragment, 3) })
    }
}
