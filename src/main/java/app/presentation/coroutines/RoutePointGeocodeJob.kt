/*
 * Looks up coordinates for a typed address and emits them once as a RoutePoint.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.entities.GrpcPointInfo
import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.RoutePoint

internal fun RoutePointViewModel.geocodeRoutePoint(
    city: String,
    street: String,
    house: String,
): Flow<RoutePoint> = flow {
    // The lookup runs only when the flow is collected, and a result that is not a GrpcPointInfo
    // fails the flow with ClassCastException.
    val resultPoint = geoCoderRepository.getPoint(
        address = "$city/$street , $house",
    ) as GrpcPointInfo

    // The title keeps city and street but drops the house number.
    emit(
        RoutePoint(
            latitude = resultPoint.latitude,
            longitude = resultPoint.longitude,
            title = "$city, $street"
        )
    )
}
