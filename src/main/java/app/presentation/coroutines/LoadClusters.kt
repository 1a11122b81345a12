package app.presentation.coroutines

import by.syvetia.transport.App
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ClusterViewModel.loadClusters() {
    // Without a visible region, or when clustering is not wanted, nothing is requested.
    val vp = visibleRegion ?: return
    if (!shouldCluster()) {
        return
    }
    App
        .getApp()
        .repositories()
        .routesRepository
        .computeClusters(
            region = vp.region,
            zoom = currentZoom.toFloat(),
        ).collectLatest(
            ClusterLoadCollector(
                clusterViewModel = this,
            ),
        )
}
