/*
 * Observes the favorite stop whose stopId equals viewModel.stopId through a Room flow. Room
 * re-runs the query whenever favorite_stop_table changes and runs it on the io dispatcher. Each
 * result, which may be null, is passed to TimetableLabelUpdater.
 */
package app.presentation.coroutines

import app.data.FavoriteQueryCallable
import app.data.FavoriteStopsDatabase
import androidx.room.RoomSQLiteQuery
import app.repository.RouteRepositoryBundle
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import androidx.room.CoroutinesRoom
import app.favorite.model.FavoriteStopEntity

suspend fun loadFavoriteStop(viewModel: TimetableViewModel) {
    val repositoryBundle =
        viewModel.favoritesStopUseCase.repositories as RouteRepositoryBundle
    val dao = repositoryBundle.routeDao as FavoriteStopsDatabase
    // The acquired statement has one argument slot, and the bind index is 1-based.
    val statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM favorite_stop_table WHERE stopId = ?", 1)
    statement.bindLong(1, viewModel.stopId)

    val dispatcher = repositoryBundle.dispatcher

    // With collectLatest, a new emission cancels a label update that is still running, and this
    // call suspends for as long as the flow is collected.
    CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("favorite_stop_table"),
        FavoriteQueryCallable(dao, statement, 0)
    ).flowOn(dispatcher.io).collectLatest { stop ->
        TimetableLabelUpdater(viewModel).update(stop as FavoriteStopEntity?)
    }
}

