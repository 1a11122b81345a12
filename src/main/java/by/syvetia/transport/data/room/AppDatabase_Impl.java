/*
 * Implements the Room database: it creates the open helper, tracks changes to twelve tables and
 * hands out one lazily built instance of each data access object. createOpenHelper wraps an
 * OpenDelegate at schema version 26 in a RoomOpenHelper and asks the configured factory for the
 * SQLite helper. The delegate then calls back into onDatabaseCreated, onDatabaseDestroyed and
 * onDatabaseOpened. Every accessor uses the same double-checked locking on a volatile field with
 * this object as the lock, so all of them share one monitor. The same twelve table names appear in
 * createInvalidationTracker and clearAllTables.
 */
package by.syvetia.transport.data.room;

import android.content.Context;

import app.data.AddressDao;
import dao.AddressDaoBase;
import dao.FavoriteStopsDao;
import app.data.FavoriteStopsDatabase;
import dao.PathHistoryDao;
import app.data.PlaceDao;
import app.data.PointDao;
import dao.RouteDao;
import app.data.RouteDao2;
import dao.RouteDao2Base;
import app.data.RouteDaoImpl;
import dao.StopDao;
import app.data.StopDaoImpl;

import schema.OpenDelegate;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field is volatile so the unlocked read at the top of its accessor sees either null or a
     * fully built object published under the lock. Null means the object has not been created yet.
     */
    public volatile StopDaoImpl stopDao;
    public volatile RouteDaoImpl routeDao;
    public volatile AddressDao addressDao;
    /**
     * Holds app.data.RouteDao, the class behind pathHistoryDao(), which is a different type from
     * the dao.RouteDao that routeDao() returns.
     */
    public volatile app.data.RouteDao pathHistoryDao;
    public volatile PointDao pointDao;
    public volatile PlaceDao placeDao;
    public volatile RouteDao2 routeDao2;
    public volatile FavoriteStopsDatabase favoriteStopsDao;

    /**
     * The fast path returns the cached object without locking. Otherwise the check is repeated
     * inside the lock, so two threads racing here still create only one AddressDao.
     */
    @Override
    public final AddressDaoBase addressDao() {
        AddressDao addressDao;
        if (this.addressDao != null) {
            return this.addressDao;
        }
        synchronized (this) {
            if (this.addressDao == null) {
                this.addressDao = new AddressDao(this);
            }
            // Reads the field into a local while still holding the lock, so the return needs no
            // second volatile read.
            addressDao = this.addressDao;
        }
        return addressDao;
    }

    /**
     * Passes empty maps for shadow tables and view-to-table links, so only the twelve named tables
     * are observed for invalidation.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"stops", "routes", "addresses", "path_history", "path_point", "searched_stops", "searched_routes", "searched_addresses", "places_table", "favorite_stop_table", "favorite_routes_for_stop_table", "favorite_route_table"});
    }

    /** Called by the schema's OpenDelegate once the tables are first created. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        // The callback loop is skipped when no callback list is present.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Called by the schema's OpenDelegate after a destructive migration dropped the tables. */
    public final void onDatabaseDestroyed(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    /** Called by the schema's OpenDelegate on every open: starts tracking table changes. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Stores the database and starts change tracking before the onOpen callbacks run, so a
        // callback that queries or observes tables finds tracking already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Empties the same twelve tables the invalidation tracker watches, without foreign keys.
        performClear(false, "stops", "routes", "addresses", "path_history", "path_point", "searched_stops", "searched_routes", "searched_addresses", "places_table", "favorite_stop_table", "favorite_routes_for_stop_table", "favorite_route_table");
    }

    /**
     * The two strings passed with the delegate are the schema identity hashes that RoomOpenHelper
     * checks when the database opens.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // 26 is the schema version
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfig, new OpenDelegate(this, 26), "799b96442ac98b1f07492566074850ed", "3f652e11081e6f04793bd1f6d7e08b16");
        Context context = databaseConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfig.name, openHelper, false, false);
        // The factory from the configuration, not this class, chooses the SQLite implementation
        // that opens the file.
        return databaseConfig.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Returns a fresh empty list, so no automatic migrations are registered.
     * getRequiredAutoMigrationSpecs likewise asks for none.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Lists each of the eight DAO interfaces with an empty list, meaning none of them requires a
     * type converter to be supplied.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(StopDao.class, Collections.emptyList());
        map.put(RouteDao.class, Collections.emptyList());
        map.put(AddressDaoBase.class, Collections.emptyList());
        map.put(PathHistoryDao.class, Collections.emptyList());
        map.put(PointDao.class, Collections.emptyList());
        map.put(PlaceDao.class, Collections.emptyList());
        map.put(RouteDao2Base.class, Collections.emptyList());
        map.put(FavoriteStopsDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Same lazy pattern as addressDao, building a RouteDao2 for the RouteDao2Base interface.
     */
    @Override
    public final RouteDao2Base favoriteRouteDao() {
        RouteDao2 routeDao2;
        if (this.routeDao2 != null) {
            return this.routeDao2;
        }
        synchronized (this) {
            if (this.routeDao2 == null) {
                this.routeDao2 = new RouteDao2(this);
            }
            routeDao2 = this.routeDao2;
        }
        return routeDao2;
    }

    /**
     * Same lazy pattern; the favorite stop accessor is backed by a FavoriteStopsDatabase object.
     */
    @Override
    public final FavoriteStopsDao favoriteStopDao() {
        FavoriteStopsDatabase favoriteStopsDatabase;
        if (this.favoriteStopsDao != null) {
            return this.favoriteStopsDao;
        }
        synchronized (this) {
            if (this.favoriteStopsDao == null) {
                this.favoriteStopsDao = new FavoriteStopsDatabase(this);
            }
            favoriteStopsDatabase = this.favoriteStopsDao;
        }
        return favoriteStopsDatabase;
    }

    /**
     * Same lazy pattern. The path history accessor builds app.data.RouteDao, written out in full
     * because the short name RouteDao is imported from dao.
     */
    @Override
    public final PathHistoryDao pathHistoryDao() {
        app.data.RouteDao pathHistoryDao;
        if (this.pathHistoryDao != null) {
            return this.pathHistoryDao;
        }
        synchronized (this) {
            if (this.pathHistoryDao == null) {
                this.pathHistoryDao = new app.data.RouteDao(this);
            }
            pathHistoryDao = this.pathHistoryDao;
        }
        return pathHistoryDao;
    }

    /**
     * Same lazy pattern, creating one PointDao.
     */
    @Override
    public final PointDao pathPointDao() {
        PointDao pointDao;
        if (this.pointDao != null) {
            return this.pointDao;
        }
        synchronized (this) {
            if (this.pointDao == null) {
                this.pointDao = new PointDao(this);
            }
            pointDao = this.pointDao;
        }
        return pointDao;
    }

    @Override
    public final PlaceDao placeDao() {
        PlaceDao placeDao;
        if (this.placeDao != null) {
            return this.placeDao;
        }
        synchronized (this) {
            if (this.placeDao == null) {
                this.placeDao = new PlaceDao(this);
            }
            placeDao = this.placeDao;
        }
        return placeDao;
    }

    /**
     * Same lazy pattern; routeDao() returns the dao.RouteDao interface backed by RouteDaoImpl.
     */
    @Override
    public final RouteDao routeDao() {
        RouteDaoImpl routeDaoImpl;
        if (this.routeDao != null) {
            return this.routeDao;
        }
        synchronized (this) {
            if (this.routeDao == null) {
                this.routeDao = new RouteDaoImpl(this);
            }
            routeDaoImpl = this.routeDao;
        }
        return routeDaoImpl;
    }

    /**
     * Same lazy pattern; stopDao() returns the StopDao interface backed by StopDaoImpl.
     */
    @Override
    public final StopDao stopDao() {
        StopDaoImpl stopDaoImpl;
        if (this.stopDao != null) {
            return this.stopDao;
        }
        synchronized (this) {
            if (this.stopDao == null) {
                this.stopDao = new StopDaoImpl(this);
            }
            stopDaoImpl = this.stopDao;
        }
        return stopDaoImpl;
    }
}
