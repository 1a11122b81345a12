/*
 * Handles a stop-info click in one of two modes, gated by a shared boolean. A click acts only
 * while the flag is true, clears it at once, and then launches a coroutine on the IO dispatcher
 * that later deals with the flag. Mode 0 closes the screen and sends the stop to the route tab as
 * the destination. Any other mode either toggles the bottom sheet or opens the full-screen stop
 * view.
 */
package app.stopinfo

import app.R
import app.favorite.model.NamedPoint
import paths.emptyPathPoint
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.utils.openStopInfoFullScreen
import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StopInfoClickHandler(
    private val waiting: Ref.BooleanRef,
    private val fragment: StopInfoFragment,
    private val coroutineScope: CoroutineScope,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        if (mode == 0) {
            // The flag blocks repeated clicks: while it is false, clicks do nothing, and it
            // becomes true again only through the coroutine launched at the end.
            if (waiting.element) {
                waiting.element = false
                val activity = fragment.requireActivity()
                // The stop screen is closed before the stop becomes the route destination.
                activity.onBackPressed()
                val point = NamedPoint(
                    0L,
                    fragment.stopLatitude,
                    fragment.stopLongitude,
                    fragment.stopName,
                    1
                )
                // If the activity state is already saved, the route is left unchanged, but the
                // flag is still re-enabled below.
                if (!activity.supportFragmentManager.isStateSaved) {
                    MainActivity.endPoint = point
                    MainActivity.viaPoint = emptyPathPoint()
                    ((activity as MainActivity).mainBinding
                        .content
                        .bottomNavigation as BottomNavigationView)
                        .setSelectedItemId(
                            R.id.navigation_route
                        )
                }
                // Re-enables clicks 500 ms later. If this scope is cancelled first, the flag stays
                // false and clicks remain ignored.
                coroutineScope.launch(
                    fragment.dispatcherProvider.io
                ) {
                    DelayedFlagEnabler(waiting).run()
                }
            }
        } else {
            if (waiting.element) {
                waiting.element = false
                val transportType = fragment.stopType
                // Type 200004 opens the full-screen stop info; others toggle the bottom sheet
                if (transportType != 200004) {
                    // The sheet toggles only when the header allows collapsing and a behavior exists;
                    // otherwise the click only resets the flag.
                    if (fragment.headerState.value.canCollapseAndExpand) {
                        val behavior = fragment.bottomSheetBehavior
                        if (behavior != null) {
                            // A collapsed sheet expands. Any other state, such as expanded or
                            // half-expanded, collapses.
                            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            } else {
                                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                    }
                } else {
                    // Builds the full-screen bundle from the stop's id, type and name, together
                    // with fixed false and empty values.
                    val stopInfoBundle = StaticStopInfoBundle(
                        fragment.stopId,
                        transportType,
                        fragment.stopName,
                        false,
                        ""
                    )
                    openStopInfoFullScreen(stopInfoBundle, fragment.requireContext())
                }
                coroutineScope.launch(
                    fragment.dispatcherProvider.io
                ) {
                    // Until this coroutine changes the flag, further clicks in either mode are
                    // ignored.
                    ResetFlagAfterDelay(guard = waiting).run()
                }
            }
        }
    }
}
