package app.stopinfo

import androidx.appcompat.widget.AppCompatTextView

import app.holders.FourthViewHolder
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint
import app.coroutine.jobs.b0_2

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
        components.stateStore.getStopById(point.stopId)?.let { stop ->
            (binding.label as AppCompatTextView).text  = b0_2.j0(stop, settings.lang)
        }
    }

}
