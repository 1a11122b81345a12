/*
 * Wraps the main view model in a suspend (CoroutineScope) body that can be launched. The
 * continuation argument only fits the two-argument construction form and is dropped.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job MainViewModel launches as `new MainNearestPlaceJob(this, null)`: it runs the
 * MainNearestPlaceJob function for that view model.
 */
class MainNearestPlaceJob(
    private val model: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The one-argument call resolves to the MainNearestPlaceJob function, because this class's
     * constructor needs two arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = MainNearestPlaceJob(model)
}
