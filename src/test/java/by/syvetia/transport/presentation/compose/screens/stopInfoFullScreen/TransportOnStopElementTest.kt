/*
 * Hosts one TransportOnStopElement in a plain ComponentActivity, clicks the route number it shows,
 * and checks what reaches the callback. The callback only appends to a list, so one equality check
 * covers both which row was passed and how many times.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components.TransportOnStopElement
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.timetable.TypeOfTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routestop.RouteStopItem

/** A route row of the full-screen stop info shows its route and hands its own row to the timetable opener. */
@RunWith(RobolectricTestRunner::class)
class TransportOnStopElementTest {

    @Test
    fun rowOpensTheTimetableOfItsRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Collects every row the callback receives; an extra or a missing call changes the list.
        val opened = mutableListOf<RouteStopItem>()
        // The route number 107 is the text the click searches for below.
        val row = RouteStopItem(
            routeInfo = ScoreboardRouteInfoViewEntity(
                type = 1, number = "107", endStop = "Дворец спорта", routeId = 7L, infoList = emptyList(),
                trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(5), isGps = true,
            ),
            scheduledNextTime = TypeOfTime.Time(20),
        )
        activity.setContent {
            TransportTheme(darkTheme = false) {
                TransportOnStopElement(element = row, openStaticTimetable = { opened += it })
            }
        }
        // Runs pending main-looper work so the composition is laid out before composeRoot reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()

        clickText(composeRoot(activity), "107")

        // A one-element list must match, so the row has to arrive exactly once and be equal to the
        // one built above.
        assertEquals(listOf(row), opened)
    }
}
