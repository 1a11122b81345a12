/*
 * Gives subclasses a view that is a single ComposeView. onCreateView builds it on the fragment's
 * context and sets the subclass's composableFunction as its content inside TransportTheme.
 */
package app.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Base of the map screen's fragments whose whole view is one Compose tree (composableFunction) in
 * the app theme, disposed with the view's lifecycle, as BaseComposeFragment builds it.
 */
abstract class ComposeFragment : BaseMapFragment() {

    abstract val composableFunction: @Composable () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TransportTheme {
                    composableFunction()
                }
            }
        }
}
