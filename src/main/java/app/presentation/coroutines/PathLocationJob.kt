/*
 * Feeds every location from the location manager's request into LocationLookupJob, all sharing one
 * holder created per invoke.
 */
package app.presentation.coroutines

import android.content.Context
import app.favorite.model.NamedPoint
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

class PathLocationJob(
    private val viewModel: PathViewModel,
    private val context: Context,
    private val force: Boolean,
) {
    suspend operator fun invoke() {
        val localHolder = Ref.ObjectRef<NamedPoint>()

        // collectLatest cancels a lookup still running when a newer location arrives.
        viewModel.locationManager.requestLocation().collectLatest { location ->
            LocationLookupJob(localHolder, context, viewModel, force)(location)
        }
    }
}
