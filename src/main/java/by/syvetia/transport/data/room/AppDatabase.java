/*
 * Declares the Room database as an abstract class with one abstract accessor per data access
 * object, eight in all. AppDatabase_Impl supplies the instances, creating each one lazily and
 * reusing it afterwards.
 */
package by.syvetia.transport.data.room;

import dao.AddressDaoBase;
import dao.FavoriteStopsDao;
import dao.PathHistoryDao;
import app.data.PlaceDao;
import app.data.PointDao;
import dao.RouteDao;
import dao.RouteDao2Base;
import dao.StopDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AddressDaoBase addressDao();

    public abstract RouteDao2Base favoriteRouteDao();

    public abstract FavoriteStopsDao favoriteStopDao();

    public abstract PathHistoryDao pathHistoryDao();

    public abstract PointDao pathPointDao();

    public abstract PlaceDao placeDao();

    public abstract RouteDao routeDao();

    public abstract StopDao stopDao();
}
