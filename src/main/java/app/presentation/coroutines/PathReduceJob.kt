/*
 * Puts the chosen named point into the path construction state with target 1. Only when showDetail
 * is true does it also load the path with the given context.
 */
package app.presentation.coroutines

import android.content.Context
import app.favorite.model.NamedPoint
import app.nexttime.StateUpdater
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathReduceJob(
    model: PathViewModel,
    item: NamedPoint,
    showDetail: Boolean,
    context: Context
) {
    model.constructPath.state.reduce(StateUpdater(payload = item, target = 1))
    if (showDetail) {
        model.loadPath(context)
    }
}
