package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel

class MainStateCollectJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        // Collects until cancelled; each item goes to ActivityCallback with kind 5.
        viewModel.placesUseCase.repository.observe().collect(ActivityCallback(viewModel, 5))
    }
}
