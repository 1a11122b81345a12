package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainStateCollectJob(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form MainViewModel launches it in: new MainStateCollectJob(this, null). */
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Collects until cancelled; each places list goes to MainPlacesCollector
        // (the kind-5 step of the merged ActivityCallback).
        viewModel.placesUseCase.placeDataSource.observePlaces().collect(MainPlacesCollector(viewModel))
    }
}
