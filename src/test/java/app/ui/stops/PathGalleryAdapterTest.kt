/*
 * Builds a two-variant OptimumRoutesList and renders the second variant through
 * PathGalleryAdapter.getView, then checks the duration text, the ride numbers and the position tag
 * on the returned view. The adapter gets a themed context and a scope whose Job is already
 * cancelled, so only the synchronous part of getView is exercised.
 */
package app.ui.stops

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.path.OptimumRoute
import by.syvetia.transport.data.utils.path.OptimumRouteElement
import by.syvetia.transport.data.utils.path.OptimumRoutesList
import by.syvetia.transport.data.utils.path.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A route variant in PathGroupInfoFragment's gallery: its total time over all elements, the
 * numbers of the rides only (type 6 is walking), and its position under key_position, which the
 * fragment reads on selection.
 */
@RunWith(RobolectricTestRunner::class)
class PathGalleryAdapterTest {

    /**
     * Every element shares one RoutePoint and zeros elsewhere; only duration, type and number
     * vary, and those are what the item's texts come from.
     */
    private fun element(duration: Int, type: Int, number: String) =
        OptimumRouteElement(0, duration, type, listOf(RoutePoint(7L, 53.9, 27.5)), number, 0, 0)

    @Test
    fun itemShowsTotalTimeAndRidesAndCarriesItsPosition() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val routes = OptimumRoutesList(arrayListOf(
            OptimumRoute(listOf(element(3, 6, ""))),
            OptimumRoute(listOf(element(5, 6, ""), element(50, 1, "25"), element(10, 2, "3"))),
        ))
        // The stop-name load is launched in a cancelled scope, so it never runs.
        val view = PathGalleryAdapter(context, CoroutineScope(Job().apply { cancel() }), routes, "en").getView(1, null, null)
        // The second variant's durations 5 + 50 + 10 sum to 65, shown as 1 h 5 min; the type 6
        // element adds its 5 minutes even though it contributes no number.
        assertEquals("1 h 5 min", view.requireViewById<TextView>(R.id.path_item_duration).text.toString())
        assertEquals("25, 3", view.requireViewById<TextView>(R.id.path_item_transport).text.toString())
        assertEquals(1, view.getTag(R.id.key_position))
    }
}
