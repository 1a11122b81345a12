/*
 * Works as a flatMap-style transform chosen by type. Type 0 treats the upstream value as a place
 * id, loads that region's stops from the remote repository and emits the mapped,
 * FlowMapper-wrapped results. Any other type treats the value as a Boolean and emits the
 * observable contents of the whole stops table.
 */
package app.flows

import android.util.Log
import app.flow.FlowMapper
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import app.repository.SearchedStopRepository
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import androidx.room.CoroutinesRoom
import x.FetchStopsMapper
import za.x_2

/**
 * Type 0 turns a place id into the stops loaded for that region;
 * type 1 turns a visibility flag into all stored stops.
 */
class StopsUpdateFlow(
    private val stopsInteractor: StopsInteractor,
    private val type: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(emitter: FlowCollector<Any?>, value: Any?) {
        when (type) {
            0 -> loadStopsForRegion(emitter, value)
            else -> stopsFlow(emitter, value)
        }
    }

    private suspend fun loadStopsForRegion(emitter: FlowCollector<Any?>, value: Any?) {
        val placeId = (value as Number).toLong()
        Log.d("updateAllStops", "loadStopsForRegion - $placeId")
        val network = stopsInteractor.stopsRemoteRepository.loadStops(placeId)
        // DROP_OLDEST keeps the network flow from suspending on a slow collector by discarding the
        // oldest buffered item when the buffer is full.
        val buffered = network.buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val mapped = x_2(buffered, FetchStopsMapper(placeId, null))
        val chunked = FlowMapper(mapped, 10)
        emitter.emitAll(chunked)
    }

    private suspend fun stopsFlow(emitter: FlowCollector<Any?>, value: Any?) {
        // The value must be a Boolean; when false, rows go through FlowMapper with 8, as in the
        // stop search, and when true they are emitted unmapped.
        val includeDeleted = value as Boolean
        val source = (stopsInteractor.stopRepository as SearchedStopRepository).stopDao as StopDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stops", 0)
        val tables = arrayOf("stops")
        val callable = StopQueryCallable(source, query, 1)
        // Passing the stops table lets Room re-run the query and emit a fresh result whenever that
        // table changes.
        var mapped: Flow<Any?> = CoroutinesRoom.createFlow(source.db, false, tables, callable)
        if (!includeDeleted) {
            mapped = FlowMapper(mapped, 8)
        }
        emitter.emitAll(mapped)
    }
}
