/*
 * Collects the server time use case's observed flow for as long as the caller's coroutine runs,
 * discarding each value; both invoke forms ignore the scope and run the same collection.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class MainCollectJob(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form MainViewModel launches it in: new MainCollectJob(this, null). */
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.serverTimeUseCase.observe().collect()
    }
}
