package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Контроллер для связи между выбором локали и получением расписания.
 * Собирает поток кода локали и вызывает метод loadSchedule().
 */
class LocaleScheduleLoader(
    private val viewModel: ScheduleViewModel,
) {

    /**
     * При каждом изменении кода локали заново вызывает loadSchedule().
     */
    suspend fun load() {
        // An empty string is the default while no locale code has been stored yet; that empty
        // value is still passed to loadSchedule.
        viewModel.preferencesManager.getStringFlow(
            "LOCALE_CODE",
            "",
        )
            .collectLatest {
                // collectLatest cancels a load that is still running when a newer locale code
                // arrives.
                viewModel.loadSchedule(it)
            }
    }
}
