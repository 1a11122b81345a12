/*
 * Serves three requests of the city-selection dialog through one function object, chosen by kind.
 * Confirming first posts a camera move to the place's centre at the initial zoom level on the
 * default EventBus. It then launches the confirm step in the dialog view model's scope and returns
 * Unit at once.
 */
package app.viewmodel

import android.os.Build
import android.os.Parcelable
import app.di2.Constants
import events.MapCameraEvent
import app.favorite.model.PlaceEntity
import maps.GeoPoint
import app.presentation.coroutines.SelectCityConfirmLambda
import kotlinx.coroutines.launch

// kind 0 confirms the selected city, 1 gives the host activity, any other reads the place from the arguments
class PlaceEntityProvider(
    private val host: SelectCityDialog,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(
                MapCameraEvent(
                    geoPoint = GeoPoint(
                        host.placeEntity.centerLat,
                        host.placeEntity.centerLon
                    ),
                    zoomLevel = Constants.INIT_ZOOM_LEVEL.toFloat()
                )
            )
            host.selectCityViewModel.scope.launch {
                SelectCityConfirmLambda(
                    host.selectCityViewModel,
                    host.placeEntity
                ).invoke(this)
            }
            // Unit is returned because confirming has no value to give; the dialog's callers
            // ignore the result.
            Unit
        }

        1 -> host.requireActivity()
        else -> host.requireArguments().run {
            // The typed getParcelable exists only from API 33; older releases use the deprecated
            // call and a cast. On either path, a missing or mistyped value throws.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("PLACE_ENTITY", PlaceEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("PLACE_ENTITY") as? PlaceEntity
            }
                ?: throw NullPointerException("Place entity is null")
        }
    }
}
