/*
 * Finds the place nearest to a map position, given the current placeId. It then emits a copy of
 * the main UI state holding that place and its name in the current language.
 */
package app.presentation.coroutines

import app.utils.localizedName
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.data.utils.LocationUtilsKt.getNearestPlaceEntity
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

suspend fun NearestPlaceUpdate(it: LatLng, viewModel: MainViewModel, paddingValues: CoroutineScope) {
    val location = Location(it.latitude, it.longitude)
    val nearestPlaceEntity = getNearestPlaceEntity(location, viewModel.uiStateFlow.value.placeId)

    val settings = viewModel.localeManager.locale
    val language = viewModel.localeManager.language
    val vendorName = nearestPlaceEntity.vendorName
    val vendorNameNational = nearestPlaceEntity.vendorNameNational
    val vendorNameEn = nearestPlaceEntity.vendorNameEn
    // Emits only when the localized name differs from the one in the UI state, so a move that
    // keeps the same name sends no event.
    if (localizedName(language, vendorName, vendorNameNational, vendorNameEn) != viewModel.uiStateFlow.value.name) {
        val name = localizedName(viewModel.localeManager.language, nearestPlaceEntity.vendorName, vendorNameNational, vendorNameEn)
        viewModel.eventChannel.emit(
            viewModel.uiStateFlow.value.copy(
                nearestPlace = nearestPlaceEntity,
                name = name,
            ),
        )
    }
}
