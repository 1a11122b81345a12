/*
 * Turns one device location into a NamedPoint labelled with the localized my-location string. It
 * stores that point in the shared holder and passes it, with the context, to the path view model's
 * fillStart.
 */
package app.presentation.coroutines

import android.content.Context
import app.di2.R_strings
import app.favorite.model.NamedPoint
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import kotlin.jvm.internal.Ref

class LocationLookupJob(
    private val resultHolder: Ref.ObjectRef<NamedPoint>,
    private val context: Context,
    private val model: PathViewModel,
    private val force: Boolean,
) {
    suspend operator fun invoke(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        val myLocationLabel = R_strings.my_location_label
        val string = context.getString(myLocationLabel)
        // Only latitude and longitude vary between calls; the id, label and last argument are the
        // same every time.
        val result = NamedPoint(0L, latitude, longitude, string, 2)

        resultHolder.element = result
        // The position is the start unless another was chosen (PathViewModel.fillStart).
        model.fillStart(result, context)
    }
}
