package app.stopinfo

import androidx.appcompat.widget.AppCompatTextView

import app.ui.binding.PathPointBinding
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint
import kotlinx.coroutines.CoroutineScope

/** Looks up the point's stop and shows its name in the current language. */
class CompatArrivalTextUpdater(
    private val point: RoutePoint,
    private val binding: PathPointBinding,
    private val settings: PathInfoFragment
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine: PathInfoFragment launches it in its view's lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * A missing stop leaves the label unchanged. The cast throws if the label view is not an
     * AppCompatTextView.
     */
    suspend fun update() {
        val app = App.instance
        val components = App.instance.repositories
        components.stateStore.loadFromLocalById(point.stopId)?.let { stop ->
            (binding.nameView as AppCompatTextView).text  = stop.getLocalizedName(settings.languageCode)
        }
    }

}
