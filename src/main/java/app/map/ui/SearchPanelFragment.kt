/*
 * While started, this base fragment hides the activity's map button and sets the bottom navigation
 * and map mode from the two flags. On stop it restores all three to true. The activity must
 * implement SearchPanelController.
 */
package app.map.ui

import androidx.fragment.app.Fragment
import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController

abstract class SearchPanelFragment(contentViewId: Int) : Fragment(contentViewId) {

    /**
     * Read only in onStart, so a change shows at the next start.
     */
    var searchHidden = false
    var routeHidden = false

    final override fun onStart() {
        super.onStart()
        (getActivity() as SearchPanelController).setMapButtonVisible(false)
        (getActivity() as SearchPanelController).setBottomNavVisible(!searchHidden)
        (getActivity() as SearchPanelController).setMapMode(!routeHidden)

    }

    final override fun onStop() {
        super.onStop()
        (getActivity() as SearchPanelController).setMapButtonVisible(true)
        (getActivity() as SearchPanelController).setBottomNavVisible(true)
        (getActivity() as SearchPanelController).setMapMode(true)
    }
}
