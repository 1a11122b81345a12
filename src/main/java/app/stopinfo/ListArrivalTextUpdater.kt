package app.stopinfo

import android.widget.TextView

import app.ui.binding.PathPointBinding
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint
import kotlinx.coroutines.CoroutineScope

/** Looks up the stop of the point at [index] and shows its name in the current language. */
class ListArrivalTextUpdater(
    private val points: List<*>,
    private val index: Int,
    private val bindings: PathPointBinding,
    private val settings: PathInfoFragment
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine: PathInfoFragment launches it in its view's lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * Throws if index is outside points or the element is not a RoutePoint. A stop that is not
     * found leaves the label text unchanged.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(
            (points[index] as RoutePoint).stopId
        )?.let { stop ->
            (bindings.nameView as TextView).text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
