/*
 * Reacts to each close event of the route sheet by making the hosting activity's bottom navigation
 * visible again; the event carries no data.
 */
package app.stopinfo

import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 4 of the R8-merged app.ui.compose.ActivityCallback, the only mode RouteInfoCollector
 * uses (its "ContentFragment" is this RouteInfoFragment): each event of RouteInfoViewModel (the
 * route sheet was closed) shows the activity's bottom navigation again; the value is ignored.
 */
class RouteInfoCloseCollector(private val fragment: RouteInfoFragment) : FlowCollector<Unit> {
    /**
     * requireActivity throws once the fragment is detached, and the cast fails unless the activity
     * implements SearchPanelController.
     */
    override suspend fun emit(value: Unit) {
        (fragment.requireActivity() as SearchPanelController).setBottomNavVisible(true)
    }
}
