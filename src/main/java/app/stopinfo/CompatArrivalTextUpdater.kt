package app.stopinfo

import androidx.appcompat.widget.AppCompatTextView

import app.holders.FourthViewHolder
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint

/** Looks up the point's stop and shows its name in the current language. */
class CompatArrivalTextUpdater(
    private val point: RoutePoint,
    private val binding: FourthViewHolder,
    private val settings: PathInfoFragment
) {

    /**
     * A missing stop leaves the label unchanged. The cast throws if the label view is not an
     * AppCompatTextView.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(point.stopId)?.let { stop ->
            (binding.label as AppCompatTextView).text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
