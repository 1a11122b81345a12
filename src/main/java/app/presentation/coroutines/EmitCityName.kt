/*
 * Pushes a city name into the places use case's flow for its subscribers.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel

internal suspend fun SelectScheduleCityViewModel.emitCityName(cityName: String) {
    placesUseCase.placesFlow.emit(cityName)
}
