/*
 * For each list of searched-stop rows, builds a Room query with one placeholder per row and
 * observes it. flatMapLatest switches to the newest list's query as soon as that list arrives.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import app.favorite.model.SearchedStopIdEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The stops of the searched-stop rows [searched] emits (stopId IN the rows' ids), again on each
 * change of the stops table; a newer list of rows drops the query of the older one. This is the
 * stops case (2) of app.flows.MultiSourceLambda, which SearchedStopRepository.observeStops maps its
 * rows with.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun searchedStopsOf(dao: StopDaoImpl, searched: Flow<List<SearchedStopIdEntity>>): Flow<Any?> =
    searched.flatMapLatest { rows ->
        val sql = "SELECT * FROM stops WHERE stopId IN(" + rows.joinToString(",") { "?" } + ")"
        // The argument count equals the placeholder count; for example, three rows give IN(?,?,?)
        // and three bindings.
        val query = RoomSQLiteQuery.acquire(sql, rows.size)
        // SQLite arguments are numbered from 1, hence index + 1.
        rows.forEachIndexed { index, row -> query.bindLong(index + 1, row.stopId) }
        // The query is re-run on each write to the stops table; false runs it outside a
        // transaction.
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("stops"), StopQueryCallable(dao, query, 3))
    }
