/*
 * Wraps one Room operation as a Callable, with kind choosing both the DAO type expected in owner
 * and the payload type. Kind 5 reads NamedPoint rows from a PointDao query and returns them as a
 * list, holding the query until finalize; every other kind runs execute, which inserts payload
 * through one adapter of the owner inside a transaction, and call then returns Unit.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.favorite.model.FavoriteRouteEntity;
import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.NamedPoint;
import app.favorite.model.Place;
import app.favorite.model.SearchedAddressEntity;
import app.favorite.model.SearchedRouteIdEntity;
import app.favorite.model.SearchedStopIdEntity;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RouteCallable implements Callable {
    /**
     * Selects the operation: 0 to 4 and 6 to 9 are inserts in execute, 5 is the point query, and
     * values outside 0 to 9 take the default branch, a searched-stop insert on a StopDaoImpl.
     */
    public final int kind;
    /**
     * The DAO or database object the kind expects; a wrong type fails at the cast.
     */
    public final Object owner;
    /**
     * The entity, the list or, for kind 5, the RoomSQLiteQuery to run.
     */
    public final Object payload;

    public RouteCallable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every kind except 5 runs execute and returns Unit; kind 5 returns the list it reads
        // instead.
        switch (i) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5: {
                // false asks Room not to copy the cursor into memory; null passes no cancellation
                // signal.
                Cursor cursor = DBUtil.query(((PointDao) this.owner).db, (RoomSQLiteQuery) this.payload, false, null);
                try {
                    // Column indices are looked up once by name; a missing column throws before
                    // any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointLat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointLon");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointName");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointType");
                    // Presized to the row count; an empty result returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only pointName may be null; id, coordinates and pointType are read as
                        // primitives.
                        arrayList.add(new NamedPoint(cursor.getLong(idIndex), cursor.getDouble(latIndex), cursor.getDouble(lonIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    // The query is not released here, so the same object can run it again;
                    // finalize releases it.
                    cursor.close();
                }
            }
            case 6:
                execute();
                return unit;
            case 7:
                execute();
                return unit;
            case 8:
                execute();
                return unit;
            case 9:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // Only kind 5 holds a query; it is released when the collector reclaims this object.
        switch (this.kind) {
            case 5:
                ((RoomSQLiteQuery) this.payload).release();
                return;
            default:
                // Other kinds hold no query and fall back to Object's finalize.
                super.finalize();
                return;
        }
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object item = this.payload;
        Object target = this.owner;
        // There is no case 5 here: call handles kind 5 itself and never calls execute for it.
        switch (i) {
            case 0: {
                AddressDao addressDao = (AddressDao) target;
                RoomDatabase database = addressDao.db;
                RoomDatabase endDatabase = addressDao.db;
                // Begun before the try so the finally only ends a transaction that was started;
                // the same pattern repeats in each case.
                database.beginTransaction();
                try {
                    addressDao.insertAdapter.insert((Place) item);
                    addressDao.db.setTransactionSuccessful();
                    // Returning from the try still runs the finally, and since success was marked
                    // first, the insert commits; an insert that throws skips that mark and is
                    // rolled back.
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 1: {
                AddressDao addressDao = (AddressDao) target;
                RoomDatabase database = addressDao.db;
                RoomDatabase endDatabase = addressDao.db;
                database.beginTransaction();
                try {
                    // Kind 1 writes a SearchedAddressEntity through the updateAdapter rather than
                    // the insertAdapter.
                    addressDao.updateAdapter.insert((SearchedAddressEntity) item);
                    addressDao.db.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 2: {
                RouteDao2 routeDao2 = (RouteDao2) target;
                RoomDatabase database = routeDao2.db;
                RoomDatabase endDatabase = routeDao2.db;
                database.beginTransaction();
                try {
                    // Kind 2 inserts one FavoriteRouteEntity into the RouteDao2.
                    routeDao2.insertAdapter.insert((FavoriteRouteEntity) item);
                    routeDao2.db.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 3: {
                FavoriteStopsDatabase favoriteStopsDatabase = (FavoriteStopsDatabase) target;
                RoomDatabase database = favoriteStopsDatabase.database;
                RoomDatabase endDatabase = favoriteStopsDatabase.database;
                database.beginTransaction();
                try {
                    // Kinds 3 and 4 share a FavoriteStopsDatabase owner: 3 inserts one stop
                    // entity, 4 a whole List through routeInserter.
                    favoriteStopsDatabase.stopInserter.insert((FavoriteStopEntity) item);
                    favoriteStopsDatabase.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 4: {
                FavoriteStopsDatabase favoriteStopsDatabase = (FavoriteStopsDatabase) target;
                RoomDatabase database = favoriteStopsDatabase.database;
                RoomDatabase endDatabase = favoriteStopsDatabase.database;
                database.beginTransaction();
                try {
                    // The whole list goes in under one transaction, so a failure part way leaves
                    // none of it.
                    favoriteStopsDatabase.routeInserter.insert((List) item);
                    favoriteStopsDatabase.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 6: {
                PlaceDao placeDao = (PlaceDao) target;
                RoomDatabase database = placeDao.db;
                RoomDatabase endDatabase = placeDao.db;
                database.beginTransaction();
                try {
                    // Kind 6 inserts a List through the PlaceDao's placeHelper, again in one
                    // transaction.
                    placeDao.placeHelper.insert((List) item);
                    placeDao.db.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 7: {
                RouteDaoImpl routeDaoImpl = (RouteDaoImpl) target;
                RoomDatabase database = routeDaoImpl.database;
                RoomDatabase endDatabase = routeDaoImpl.database;
                database.beginTransaction();
                try {
                    // Kinds 7 and 8 both take a RouteDaoImpl: 7 a List through routeInsert, 8 one
                    // SearchedRouteIdEntity through searchedInsert.
                    routeDaoImpl.routeInsert.insert((List) item);
                    routeDaoImpl.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 8: {
                RouteDaoImpl routeDaoImpl = (RouteDaoImpl) target;
                RoomDatabase database = routeDaoImpl.database;
                RoomDatabase endDatabase = routeDaoImpl.database;
                database.beginTransaction();
                try {
                    routeDaoImpl.searchedInsert.insert((SearchedRouteIdEntity) item);
                    routeDaoImpl.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            case 9: {
                StopDaoImpl stopDaoImpl = (StopDaoImpl) target;
                RoomDatabase database = stopDaoImpl.database;
                RoomDatabase endDatabase = stopDaoImpl.database;
                database.beginTransaction();
                try {
                    // Kind 9 inserts a List through insertStop on a StopDaoImpl.
                    stopDaoImpl.insertStop.insert((List) item);
                    stopDaoImpl.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
            default: {
                StopDaoImpl stopDaoImpl = (StopDaoImpl) target;
                RoomDatabase database = stopDaoImpl.database;
                RoomDatabase endDatabase = stopDaoImpl.database;
                database.beginTransaction();
                try {
                    // Reached by every kind above 9 or below 0.
                    stopDaoImpl.insertSearchedStop.insert((SearchedStopIdEntity) item);
                    stopDaoImpl.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    endDatabase.endTransaction();
                }
            }
        }
    }
}
