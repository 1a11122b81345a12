/*
 * Loads map clusters for the visible region at the current zoom and hands each loaded list to a
 * cluster callback.
 */
package app.presentation.coroutines

import app.grpc.ClustersLoader
import by.syvetia.transport.App
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import messages.ClusterInfoProto

internal suspend fun ClusterViewModel.loadClusters() {
    // Nothing loads when there is no visible region or when clusters should not be shown.
    val vp = visibleRegion ?: return
    if (!ClusterViewModel.shouldShowClusters(this)) {
        return
    }
    val bounds = vp.latLngBounds.bounds
    // The loader gets the south-west corner, then the north-east corner. collectLatest cancels the
    // callback's work on an older list when a newer list arrives.
    flow {
        ClustersLoader(
            bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude,
            App.getApp().repositories.logger.client,
            zoom.toFloat(),
        ).invoke(this)
    }.collectLatest(
        ClusterLoadLambda(this, null) as suspend (List<ClusterInfoProto>) -> Unit,
    )
}
