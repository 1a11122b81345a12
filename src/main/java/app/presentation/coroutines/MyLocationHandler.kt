/*
 * Turns a location fix into a NamedPoint labelled with the localized my-location string. It stores
 * the point in the caller's shared reference and hands it to the path view model with the isStart
 * flag.
 */
package app.presentation.coroutines

import android.content.Context
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import app.favorite.model.NamedPoint
import kotlin.jvm.internal.Ref

internal suspend fun myLocationHandler(
    location: Location,
    pointRef: Ref.ObjectRef<NamedPoint>,
    context: Context,
    viewModel: PathViewModel,
    isStart: Boolean,
) {
    // The id 0L and the last argument are fixed; only the coordinates change from fix to fix.
    pointRef.element = NamedPoint(
        0L,
        location.latitude,
        location.longitude,
        context.getString(R.string.my_location_label),
        2,
    )
    // Reads the point back through pointRef, so the caller's reference and the view model get the
    // same instance.
    viewModel.updateTrade(pointRef.element, context, isStart)
}
