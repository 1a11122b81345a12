/*
 * Takes one pairing of device location and stored places, built on the IO dispatcher. It picks the
 * nearest place and asks the route repository to check that place's version. It then cancels the
 * main job, waits for it to finish and clears it.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.utils.LocationUtilsKt.getNearestPlaceEntity
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun MainNearestPlaceJob(model: MainViewModel) {
    // combine emits only after both flows have emitted at least once, and first() then cancels
    // them both, so this waits for a location and places once.
    model.locationManager.locationFlow.combine(
        model.placesUseCase.placeDataSource.observePlaces()
    ) { location, places ->
        GetAllPlacesData(
            location,
            places
        )
    }.flowOn(model.dispatchers.io)
        .first().let {
            getNearestPlaceEntity(it.location, it.places)
        }.also {
            model.routeRepository.checkPlacesVersion(
                country = it.country,
                region = it.placeName,
                regionId = it.placeId
            )
            model.mainJob?.cancelAndJoin()
            model.mainJob = null
        }
}
