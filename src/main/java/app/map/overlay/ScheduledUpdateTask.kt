/*
 * Runs one periodic refresh per timer tick, picking the job from the type code passed at
 * construction. Type 0 hands a marker animation step to the animator's handler. Type 1 reloads
 * clusters in the view model's scope, and any other value refreshes transport positions. The
 * target must be the class that matches the type, otherwise the cast in run throws.
 */
package app.map.overlay

import by.syvetia.transport.App
import app.presentation.coroutines.loadClusters
import app.presentation.coroutines.TransportSelectionUpdater
import app.di2.Constants
import by.syvetia.transport.data.utils.AppLogKt.debugLog
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import runnables.PostUpdateRunnable
import java.util.TimerTask
import kotlinx.coroutines.launch

internal class ScheduledUpdateTask(
    private val target: Any,
    private val type: Int
) : TimerTask() {
    @Override
    override fun run() {
        // run executes on the Timer's thread, and each branch moves its work off that thread by
        // posting to a handler or launching a coroutine.
        when (type) {
            markerAnimatorType -> {
                val animator = (target as MarkerAnimator)
                animator.mapRef?.let {
                    // Nothing is posted while the animator has no map reference.
                    animator.handler.post(PostUpdateRunnable(10, animator, it))
                }
            }
            clusterTaskType -> {
                // When offline, a tick only logs a message and sends no request.
                if (App.instance.networkReceiver.isOnline()) {
                    debugLog("ClusterUpdate: update cluster location")
                    val clusterViewModel = (target as ClusterViewModel)
                    clusterViewModel.scope.launch { clusterViewModel.loadClusters() }
                } else
                    debugLog("ClusterUpdate: remove cluster markers")
            }
            else -> {
                val transportViewModel = (target as TransportViewModel)
                // For example, if TRANSPORT_ZOOM_SWITCH were 15, zoom 14 would pass on its own,
                // while zoom 13 would also need a known location.
                val isAllowed =
                    transportViewModel.location != null ||
                            (transportViewModel.zoom.toFloat() >= Constants.TRANSPORT_ZOOM_SWITCH - 1)

                if (isAllowed) {
                    if (transportViewModel.networkReceiver.isOnline()) {
                        debugLog("TransportUpdate: update transport location")
                        transportViewModel.scope.launch(
                            block = TransportSelectionUpdater(transportViewModel)
                        )
                    } else
                        debugLog("TransportUpdate: remove transport markers")
                }
            }
        }
    }

    companion object {
        const val markerAnimatorType = 0
        const val clusterTaskType = 1
    }
}
