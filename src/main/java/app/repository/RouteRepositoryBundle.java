/*
 * Holds a FavoriteStopsDao, a RouteDao and the dispatchers, all fixed at construction and exposed
 * as fields, with getters for the two DAOs.
 */
package app.repository;

import dao.FavoriteStopsDao;
import dao.RouteDao;
import dao.RouteDao2Base;

import dispatchers.AppDispatchers;

import app.api.RouteRepositoryApi;

public final class RouteRepositoryBundle implements RouteRepositoryApi {

    public final FavoriteStopsDao routeDao;

    public final RouteDao favoriteDao;

    public final AppDispatchers dispatcher;

    /**
     * getRouteDao returns the FavoriteStopsDao passed first and getFavoriteDao the RouteDao passed
     * third.
     */
    public RouteRepositoryBundle(
            FavoriteStopsDao routeDao,
            RouteDao2Base database,
            RouteDao favoriteDao,
            AppDispatchers dispatcher
    ) {
        this.routeDao = routeDao;
        this.favoriteDao = favoriteDao;
        this.dispatcher = dispatcher;
    }

    public final FavoriteStopsDao getRouteDao() {
        return this.routeDao;
    }

    public final RouteDao getFavoriteDao() {
        return this.favoriteDao;
    }
}
