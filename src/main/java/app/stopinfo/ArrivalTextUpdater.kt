package app.stopinfo

import android.widget.TextView

import app.db.migration.PathInfoBinding
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint

/** Looks up the point's stop and shows its name in the current language. */
class ArrivalTextUpdater(
    private val point: RoutePoint,
    private val viewHolder: PathInfoBinding,
    private val settings: PathInfoFragment
) {

    /**
     * If the stop lookup returns null, the text view keeps its previous text. The cast throws if
     * the callback view is not a TextView.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(point.stopId)?.let { stop ->
            (viewHolder.callback as TextView).text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
