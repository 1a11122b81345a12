/*
 * A cold flow: each collect collects placeIds anew and emits exactly one result per upstream
 * value, in order. An id that is not a Long (an Int 5, say) emits null, as does a lookup whose
 * result is not a PlaceEntity.
 */
package usecases

import app.favorite.model.PlaceEntity
import app.nexttime.PlacesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The places table's row of each place id [placeIds] emits (null when the id is not a stored
 * place), as SearchRegionToggleLambda reads the search place (kind 0) and the current place
 * (kind 1); both kinds read the same table.
 */
class PlaceFlow(
    private val placeIds: Flow<Any?>,
    private val placesUseCase: PlacesRepository,
    private val kind: Int,
) : Flow<PlaceEntity?> {
    override suspend fun collect(collector: FlowCollector<PlaceEntity?>) =
        placeIds.collect { placeId ->
            collector.emit((placeId as? Long)?.let { placesUseCase.placeDataSource.getPlace(it) as? PlaceEntity })
        }
}
