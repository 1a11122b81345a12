package by.syvetia.transport.data.room;

import dao.AddressDaoBase;
import dao.FavoriteStopsDao;
import dao.PathHistoryDao;
import app.data.PlaceDao;
import app.data.PointDao;
import dao.RouteDao;
import dao.RouteDao2Base;
import dao.StopDao;

import roomdb.RoomDatabaseBase;

/**
 * Room database contract; each accessor returns the DAO for its tables, and the generated subclass
 * decides how it is built.
 */
public abstract class AppDatabase extends RoomDatabaseBase {
    public abstract AddressDaoBase addressDao();

    public abstract RouteDao2Base routeDao2();

    public abstract FavoriteStopsDao favoriteStopsDao();

    public abstract PathHistoryDao pathHistoryDao();

    public abstract PointDao pointDao();

    public abstract PlaceDao placeDao();

    public abstract RouteDao routeDao();

    public abstract StopDao stopDao();
}
