package app.repository;

import app.data.RouteDao;
import app.data.RouteDaoBase;
import app.data.RouteDatabase;

import dispatchers.AppDispatchers;

import app.api.RouteRepositoryApi;

/**
 * Holds the route DAO, the favorite DAO and the dispatchers for the route repository API.
 */
public final class RouteRepositoryBundle implements RouteRepositoryApi {

    public final RouteDaoBase routeDao;

    public final RouteDao favoriteDao;

    public final AppDispatchers dispatcher;

    public RouteRepositoryBundle(
            RouteDaoBase routeDao,
            RouteDatabase database,
            RouteDao favoriteDao,
            AppDispatchers dispatcher
    ) {
        this.routeDao = routeDao;
        this.favoriteDao = favoriteDao;
        this.dispatcher = dispatcher;
    }
}
