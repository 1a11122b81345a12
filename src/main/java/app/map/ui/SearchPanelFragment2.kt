/*
 * Hosts the search panel as a Compose fragment whose content is searchPanelContent, and hides the
 * host activity's bottom navigation while the fragment exists. The activity must implement
 * SearchPanelController, or the casts throw ClassCastException.
 */
package app.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import by.syvetia.transport.utils.extensions.hideKeyboard
import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController

class SearchPanelFragment2 : ComposeFragment() {

    override val composableFunction: @Composable () -> Unit
        get() = ComposableFunctions.searchPanelContent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as SearchPanelController).setBottomNavVisible(false)
        // Navigation is hidden before the view is built, so it is not visible while the panel is
        // shown.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Restoring in onDestroy rather than onDestroyView keeps navigation hidden while only the
        // view is torn down, for example on the back stack.
        super.onDestroy()
        requireActivity().hideKeyboard()
        (requireActivity() as SearchPanelController).setBottomNavVisible(true)
    }
}
