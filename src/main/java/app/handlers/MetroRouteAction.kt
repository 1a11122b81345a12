/*
 * Begins showing a metro route on a map fragment: it disables the bottom navigation's main group,
 * passes a ShowRouteAction built from the stored line, stop and index data to waitAnimation, and
 * then triggers the activity's delayed route loading from the lifecycle scope.
 */
package app.handlers

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.utils.waitAnimation
import com.google.android.material.bottomnavigation.BottomNavigationView
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import app.map.ui.MapFragment
import app.map.ui.ShowRouteAction

class MetroRouteAction(
    private val activity: MainActivity,
    private val manager: FragmentManager,
    private val idRes: Int,
    private val id: Long,
    private val name: String,
    private val fromIndex: Int,
    private val toIndex: Int,
    private val reverse: Boolean,
    private val type: MetroLineType,
    private val toStop: String
) : (MapFragment) -> Unit {
    override fun invoke(mapFragment: MapFragment) {
        (activity.binding.bottomNav.main as BottomNavigationView).menu.setGroupEnabled(
            R.id.main_layout_container, false
        )
        waitAnimation(
            ShowRouteAction(
                mapFragment = mapFragment,
                manager = manager,
                resource = idRes,
                id = id,
                regionName = name,
                fromIndex = fromIndex,
                toIndex = toIndex,
                reverse = reverse,
                metroLineType = type,
                metroToStop = toStop
            )
        )
        // The background dispatcher only carries the one-second wait, because DelayedRouteLoader
        // switches the route load itself to the main dispatcher. The lifecycle scope drops the
        // load if the activity is destroyed first.
        activity.lifecycleScope.launch(AppDispatchers.background) {
            DelayedRouteLoader(activity).load(this)
        }
    }
}
