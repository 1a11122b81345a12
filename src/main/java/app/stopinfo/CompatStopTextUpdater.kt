package app.stopinfo

import androidx.appcompat.widget.AppCompatTextView

import app.holders.FourthViewHolder
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint

/** Looks up the point's stop and shows its name in the current language. */
class CompatStopTextUpdater(
    private val point: RoutePoint,
    private val binding: FourthViewHolder,
    private val settings: PathInfoFragment
) {

    /**
     * When no stop matches the stopId, nothing is written. The cast to AppCompatTextView throws
     * for any other view type.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(point.stopId)?.let { stop ->
            (binding.label as AppCompatTextView).text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
