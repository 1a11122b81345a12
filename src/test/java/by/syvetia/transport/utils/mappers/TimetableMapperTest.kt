/*
 * Checks how TimetableMapper.mapToTimetableState turns a stop's routes into a
 * LoadedTimetableState. Each input becomes a RouteStopItem row, and headerList repeats each row's
 * routeInfo in the same order. An empty input maps to EmptyTimetableState. route builds each input
 * around a ScoreboardRouteInfo whose two Boolean flags both take scheduled.
 */
package by.syvetia.transport.utils.mappers

import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.utils.timetable.TypeOfTime
import favorite.state.EmptyTimetableState
import favorite.state.LoadedTimetableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import routestop.RouteStopItem

class TimetableMapperTest {

    private val mapper = TimetableMapper()

    /**
     * The route number and end stop are fixed; only the type, id, arrival times, scheduled flags
     * and favourite mark vary.
     */
    private fun route(type: Int, routeId: Long, times: List<Int>, scheduled: Boolean, favorite: Boolean = false) =
        TimetableRouteInfo(
            ScoreboardRouteInfo(type, "12", "Depot", routeId, times, scheduled, scheduled, 0, 0),
            isFavorite = favorite,
        )

    @Test
    fun aStopsRoutesBecomeRowsWithTheirNextTwoArrivals() {
        val state = mapper.mapToTimetableState(
            listOf(route(1, 7, listOf(5, -1), scheduled = false, favorite = true), route(5, 1046, listOf(3), scheduled = true))
        ) as LoadedTimetableState
        val items = state.infoList.map { it as RouteStopItem }
        // The first time, 5, becomes the prediction and the second, -1, maps to TimeComingSoon; a
        // route with a single time gets Empty as its next time.
        assertEquals(TypeOfTime.Time(5), items[0].predictionTime)
        assertEquals(TypeOfTime.TimeComingSoon, items[0].scheduledNextTime)
        assertTrue(items[0].isFavorite)
        assertTrue(items[0].prediction)
        // A scheduled time is not a GPS one; the second route is a metro line's.
        assertFalse(items[1].prediction)
        assertEquals(TypeOfTime.Empty, items[1].scheduledNextTime)
        assertTrue(items[1].routeInfo.isMetro)
        assertEquals(items.map { it.routeInfo }, state.headerList)
    }

    @Test
    fun aStopWithoutRoutesIsEmpty() {
        assertTrue(mapper.mapToTimetableState(emptyList()) is EmptyTimetableState)
    }
}
