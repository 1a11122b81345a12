package app.repository;

import sqlite.QueryStatement;

import kotlin.coroutines.Continuation;

import app.data.RouteDao2;
import app.data.RouteDatabase;
import app.data.RouteQuery;

import dispatchers.AppDispatchers;

import app.coroutine.jobs.FlowKt2;

import messages.CoroutineRoom;

import support.KotlinSupport;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import flow.BaseFlow;

import app.api.FavoriteRouteRepositoryDb;

/**
 * Reads and deletes favorite routes, running the work on the dispatcher's io context.
 */
public final class FavoriteRouteRepository implements FavoriteRouteRepositoryDb {

    public final RouteDatabase database;

    public final AppDispatchers dispatcherProvider;

    public FavoriteRouteRepository(RouteDatabase database, AppDispatchers dispatcherProvider) {
        this.database = database;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Emits all favorite routes again whenever favorite_route_table changes, and runs the query on
     * the io dispatcher.
     */
    public final BaseFlow observeFavorites() {
        RouteDao2 dao = (RouteDao2) this.database;
        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM favorite_route_table");
        String[] tables = {"favorite_route_table"};
        RouteQuery callable = new RouteQuery(dao, query, 1);
        return FlowKt2.flowOn(CoroutineRoom.createFlow(dao.db, tables, callable), this.dispatcherProvider.io);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the delete is pending on io; otherwise returns Unit after
     * it has run.
     */
    public final Object deleteRoute(long routeId, Continuation $completion) {
        Object result = KotlinSupport.withContext(this.dispatcherProvider.io, new RouteDeleteAction(this, routeId, (Continuation)null), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same as observeFavorites, but filtered to one routeId, which is bound as the only query
     * argument.
     */
    public final BaseFlow observeFavorite(long routeId) {
        RouteDao2 dao = (RouteDao2) this.database;
        QueryStatement query = QueryStatement.acquire(1, "SELECT * FROM favorite_route_table WHERE routeId = ?");
        query.bindLong(1, routeId);
        String[] tables = {"favorite_route_table"};
        RouteQuery callable = new RouteQuery(dao, query, 2);
        return FlowKt2.flowOn(CoroutineRoom.createFlow(dao.db, tables, callable), this.dispatcherProvider.io);
    }
}
