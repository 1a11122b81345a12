/*
 * Serves favorite routes from favorite_route_table. The two getters build Room queries whose flows
 * re-emit when the table changes, with upstream work on the io dispatcher, while removeRoute and
 * insertRoute run their action block through withContext on io. Both getters cast database to
 * RouteDao2, so any other RouteDao2Base implementation fails there with ClassCastException.
 */
package app.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import app.data.RouteDao2;
import dao.RouteDao2Base;
import app.data.RouteQuery;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.FlowKt;


import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import app.api.FavoriteRouteRepositoryDb;

/**
 * Reads and deletes favorite routes, running the work on the dispatcher's io context.
 */
public final class FavoriteRouteRepository implements FavoriteRouteRepositoryDb {

    public final RouteDao2Base database;

    public final AppDispatchers dispatcherProvider;

    public FavoriteRouteRepository(RouteDao2Base database, AppDispatchers dispatcherProvider) {
        this.database = database;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final Flow getFavoriteRoutes() {
        RouteDao2 dao = (RouteDao2) this.database;
        // Zero arguments, since this select binds nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_route_table", 0);
        String[] tables = {"favorite_route_table"};
        RouteQuery callable = new RouteQuery(dao, query, 1);
        // flowOn moves the upstream query work onto io while downstream collectors keep their own
        // context.
        return FlowKt.flowOn(CoroutinesRoom.createFlow(dao.db, false, tables, callable), this.dispatcherProvider.io);
    }

    public final Object removeRoute(long routeId, Continuation $completion) {
        Object result = BuildersKt.withContext(this.dispatcherProvider.io, new RouteDeleteAction(this, routeId), $completion);
        // Passes COROUTINE_SUSPENDED through so the caller suspends too; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same as getFavoriteRoutes, but filtered to one routeId, which is bound as the only query
     * argument.
     */
    public final Flow getFavoriteRoute(long routeId) {
        RouteDao2 dao = (RouteDao2) this.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_route_table WHERE routeId = ?", 1);
        // routeId fills the single placeholder, which Room numbers from 1.
        query.bindLong(1, routeId);
        String[] tables = {"favorite_route_table"};
        RouteQuery callable = new RouteQuery(dao, query, 2);
        return FlowKt.flowOn(CoroutinesRoom.createFlow(dao.db, false, tables, callable), this.dispatcherProvider.io);
    }

    /**
     * Saves routeId as a favourite route of transport type type; like removeRoute, the insert runs
     * on the io dispatcher.
     */
    public final Object insertRoute(int type, long routeId, Continuation $completion) {
        RouteInsertAction insert = new RouteInsertAction(this, type, routeId);
        // The lambda adapts RouteInsertAction to the withContext block shape, ignoring the scope
        // and passing only the continuation to invoke.
        Object result = BuildersKt.withContext(this.dispatcherProvider.io, (scope, continuation) -> insert.invoke((Continuation) continuation), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Exposes the injected DAO base unchanged.
     */
    public final RouteDao2Base getDatabase() {
        return this.database;
    }
}
