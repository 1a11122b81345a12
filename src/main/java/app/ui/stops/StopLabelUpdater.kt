/*
 * Fills stopLabel with the from_stop string for the stop behind routePoint.stopId. The stop is
 * loaded from the app's state store and formatted with the adapter's settings.
 */
package app.ui.stops

import android.widget.TextView
import app.coroutine.jobs.formatStopName
import app.di2.R_strings
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.path.RoutePoint

/**
 *
 * Обновляет название остановки
 */
class StopLabelUpdater(
    private val routePoint: RoutePoint,
    private val stopLabel: TextView,
    private val viewState: PathGalleryAdapter,
) {
    /**
     *
     * Обновляем название остановки
     */
    suspend fun update() {
        // When loadStop returns null, the label keeps its previous text.
        App.instance.repositories.stateStore.loadStop(routePoint.stopId)?.let { stop ->
            stopLabel.text =
                viewState.context.getString(
                    R_strings.from_stop,
                    formatStopName(stop, viewState.settings),
                )
        }
    }
}
