package app.presentation.coroutines

import app.preferences.flow.FeatureFlag
import app.preferences.flow.getFlow
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Контроллер для загрузки списка остановок с учётом настроек.
 * Выполняет запрос в фоновом потоке и собирает результат.
 */
class StopMapDisplayCollector(
    private val viewModel: StopViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form MapFragment launches it in on the stop view model's scope. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: StopViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Подписывается на поток остановок.
     */
    suspend fun collect() {
        // flatMapLatest drops the previous stops flow whenever the setting changes; when the
        // setting is off, emptyFlow emits nothing, so the collector gets no list.
        viewModel.stopsRepository.settings.getFlow(FeatureFlag.SHOW_TRANSPORT_ON_MAP)
            .flatMapLatest { showTransportOnMap ->
                if (showTransportOnMap) {
                    viewModel.stopsRepository.getAllStopsFlow()
                } else {
                    emptyFlow()
                }
            }
            .flowOn(viewModel.stopsRepository.dispatchers.io)
            .collect(StopListCollector.INSTANCE)
    }
}
