/*
 * Checks TripInfoMapper.mapGrpcTripInfoToViewEntity. Stops are sorted into trip order whatever
 * their list order, and swipeToElement is the index of the requested stop id. A trip without stops
 * maps to an Error that carries the start stop's name.
 */
package by.syvetia.transport.utils.mappers

import by.syvetia.transport.data.grpc.entities.GrpcTripInfo
import by.syvetia.transport.data.grpc.entities.GrpcTripInfoItem
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TripInfoMapperTest {

    private val mapper = TripInfoMapper()

    @Test
    fun stopsComeInTripOrderAndTheScreenScrollsToItsStop() {
        val trip = GrpcTripInfo("A", 1, "C", 3, listOf(
            GrpcTripInfoItem("10:05", "C", 3, 2),
            GrpcTripInfoItem("10:00", "A", 1, 0),
            GrpcTripInfoItem("10:02", "B", 2, 1),
        ))
        val state = mapper.mapGrpcTripInfoToViewEntity(trip, 2) as TripInfoDataState.Success
        assertEquals(listOf("A", "B", "C"), state.list.map { it.stopName })
        // Stop id 2 is B, at index 1 after sorting; an id that no stop has, such as 99, scrolls to
        // 0.
        assertEquals(1, state.swipeToElement)
        assertEquals(0, (mapper.mapGrpcTripInfoToViewEntity(trip, 99) as TripInfoDataState.Success).swipeToElement)
    }

    @Test
    fun aTripWithoutStopsIsAnError() {
        val state = mapper.mapGrpcTripInfoToViewEntity(GrpcTripInfo("A", 1, "C", 3, emptyList()), 1)
        assertTrue(state is TripInfoDataState.Error)
        assertEquals("A", (state as TripInfoDataState.Error).startStop)
    }
}
