/*
 * Turns the location flow into my-location points for the path view model. Every fix goes through
 * myLocationHandler, which overwrites one shared reference holder.
 */
package app.presentation.coroutines

import android.content.Context
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import app.favorite.model.NamedPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadPathLocation(viewModel: PathViewModel, context: Context, isStart: Boolean) {
    val myLocationPoint = Ref.ObjectRef<NamedPoint>()
    // collectLatest cancels a handler call that is still running when a newer location arrives.
    viewModel.locationManager.requestLocation().collectLatest {
        myLocationHandler(it, myLocationPoint, context, viewModel, isStart)
    }
}
