package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.data.ClearRoutesInvoker;
import dao.RouteDao;
import app.data.RouteDaoImpl;

import app.favorite.model.RouteInfoEntity;

import dispatchers.AppDispatchers;

import app.api.RouteListApi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import sorting.IndexedComparator;

import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Stores the routes of a place in one transaction, skipping routes without a number.
 */
public final class RouteListProcessor implements RouteListApi {

    public final RouteDao routeDao;

    public final AppDispatchers dispatcher;

    public RouteListProcessor(RouteDao routeDao, AppDispatchers dispatcher) {
        this.routeDao = routeDao;
        this.dispatcher = dispatcher;
    }

    /**
     * Runs the invoker block for placeId and the filtered routes inside one database transaction.
     * Returns COROUTINE_SUSPENDED while it is pending and Unit once it is done.
     */
    public final Object saveRoutes(long placeId, ArrayList response, Continuation $completion) {
        ArrayList routes = filterAndSortRoutes((List)response);
        RouteDaoImpl dao = (RouteDaoImpl) this.routeDao;
        ClearRoutesInvoker block = new ClearRoutesInvoker(dao, routes, placeId);
        Object result = RoomDatabaseKt.withTransaction(dao.database, block, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Keeps every route whose number is not the empty string. A null number is kept, because only
     * equality with the empty string is checked.
     */
    public static ArrayList filterAndSortRoutes(List routes) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = routes.iterator();

        while(iterator.hasNext()) {
            RouteInfoEntity route = (RouteInfoEntity)iterator.next();
            if (!Intrinsics.areEqual(route.number, "")) {
                filtered.add(route);
            }
        }

        return new ArrayList(CollectionsKt.sortedWith(filtered, new IndexedComparator(6)));
    }
}
