package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.collect

class MainCollectJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        // Collects only for side effects of the flow; items are dropped.
        viewModel.serverTimeUseCase.observe().collect()
    }
}
