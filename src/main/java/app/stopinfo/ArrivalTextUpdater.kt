package app.stopinfo

import android.widget.TextView

import app.ui.binding.PathInfoRidingItemBinding
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint
import kotlinx.coroutines.CoroutineScope

/** Looks up the point's stop and shows its name in the current language. */
class ArrivalTextUpdater(
    private val point: RoutePoint,
    private val viewHolder: PathInfoRidingItemBinding,
    private val settings: PathInfoFragment
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine: PathInfoFragment launches it in its view's lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * If the stop lookup returns null, the text view keeps its previous text.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(point.stopId)?.let { stop ->
            viewHolder.infoView.text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
