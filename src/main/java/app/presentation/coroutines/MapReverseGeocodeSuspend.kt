/*
 * Finds the address at a map point and, if one exists, shows it on the map. The reverse geocode
 * call runs in the caller's context with the model's locale id. Only the display step is launched
 * separately.
 */
package app.presentation.coroutines

import androidx.fragment.app.FragmentManager
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.entities.GrpcReverseAddress
import by.syvetia.transport.presentation.viewmodel.MapViewModel
import maps.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun mapReverseGeocodeSuspend(
    scope: CoroutineScope,
    model: MapViewModel,
    location: GeoPoint,
    fragmentManager: FragmentManager
) {
    val localeId = model.localeManager.getLocaleId()
    val addressResult = App.instance.repositories.routeSource.reverseGeocode(location.latLng, localeId)
    // A NONE result means no address was found, so nothing is launched.
    if (addressResult == GrpcReverseAddress.NONE) return

    // This launch returns at once, so the function ends before the address is shown; failures go
    // to the model's exception handler.
    scope.launch(model.dispatchers.io + model.exceptionHandler) {
        ShowAddressOnMapCoroutine(model, fragmentManager, addressResult, location, null).invokeSuspend(Unit)
    }
}
