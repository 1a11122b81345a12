/*
 * Base fragment whose view is a ComposeView that renders a subclass's composable inside
 * TransportTheme. The composition is disposed by the strategy from getViewCompositionStrategy,
 * which by default ties disposal to the destruction of the view tree's lifecycle.
 */
package by.syvetia.transport.presentation.compose.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import by.syvetia.transport.presentation.compose.theme.TransportTheme

abstract class BaseComposeFragment : Fragment() {

    private val viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

    abstract fun getComposableFunction(): @Composable () -> Unit

    open fun getViewCompositionStrategy(): ViewCompositionStrategy {
        return viewCompositionStrategy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Set before setContent so the disposal rule is already in place when composition
            // starts.
            setViewCompositionStrategy(getViewCompositionStrategy())
            setContent {
                TransportTheme {
                    getComposableFunction()()
                }
            }
        }
    }
}
