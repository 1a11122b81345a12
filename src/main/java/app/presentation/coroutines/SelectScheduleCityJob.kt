package app.presentation.coroutines

import app.favorite.model.PlaceEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SelectScheduleCityJob(
    private val scheduleCityViewModel: SelectScheduleCityViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form SelectScheduleCityViewModel launches it in: new SelectScheduleCityJob(this, null). */
    constructor(viewModel: SelectScheduleCityViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    /**
     * Each emission combines the latest places, the current place id and the extra source into one
     * state. collectLatest drops a pending write when a newer value arrives.
     */
    suspend fun invoke() {
        val placesUseCase = scheduleCityViewModel.placesUseCase
        combine(
            // The typed city name (emitCityName), every place until one is typed; a newer name
            // drops the places of the older.
            placesUseCase.placesFlow.onStart { emit("") }.transformLatest { name ->
                emitAll(placesUseCase.placeDataSource.observePlaces().map { places ->
                    (places as List<*>).filterIsInstance<PlaceEntity>().filter { it.isNamed(name.toString()) }
                })
            },
            placesUseCase.currentPlaceId(),
        ) { places, selectedId ->
            // The places as the list shows them, the current one selected (the mapping of
            // MultiSourceLambda's case 5, a merged holder that is not built).
            places.map { place ->
                scheduleCityViewModel.selectCityMapper.mapPlaceEntityToViewEntity(
                    place,
                    selectedId != null && place.placeId == selectedId,
                )
            }
        }.map { list ->
            SelectCityScheduleState.Success(list)
        }.collectLatest(
            FlowEmitterAdapter(
                receiver = scheduleCityViewModel.cityState,
                kind = 0,
            )
        )
    }
}

/** Whether [name] stands in the place's name in any of its languages, case aside. */
private fun PlaceEntity.isNamed(name: String): Boolean =
    listOf(placeName, placeNameNational, placeNameEn).any { it.contains(name.trim(), ignoreCase = true) }
