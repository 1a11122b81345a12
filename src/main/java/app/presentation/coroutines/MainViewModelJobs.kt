/*
 * Two suspend bodies that can be launched, each of which just calls one main view model method.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first job MainViewModelLoader launches: MainViewModel.collectMainData. */
class MainViewModelFirstJob(
    private val model: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns whatever collectMainData returns, so the job runs exactly as long as that call.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.collectMainData()
}

/** The second job MainViewModelLoader launches: MainViewModel.collectMainState. */
class MainViewModelSecondJob(
    private val model: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Like the first job, this one ends only when collectMainState returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.collectMainState()
}
