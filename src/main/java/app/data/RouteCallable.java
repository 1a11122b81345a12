package app.data;

import android.database.Cursor;

import f5.e_2;
import h5.b0_2;
import h5.g0_2;
import j9.b_2;
import app.favorite.model.FavoriteRouteEntity;
import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.NamedPoint;
import app.favorite.model.Place;
import app.favorite.model.SearchedAddressEntity;
import app.favorite.model.SearchedRouteIdEntity;
import app.favorite.model.SearchedStopIdEntity;
import z9.f0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RouteCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RouteCallable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        f0_2 unit = f0_2.a;
        // Every kind except 5 runs a write in execute and returns Unit, while kind 5 returns the
        // queried points.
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
                // Kind 5 expects a PointDao owner and a query payload, and leaves the query open
                // until finalize.
                Cursor cursor = b_2.j0(((PointDao) this.owner).db, (g0_2) this.payload);
                try {
                    int idIndex = e_2.u(cursor, "_id");
                    int latIndex = e_2.u(cursor, "pointLat");
                    int lonIndex = e_2.u(cursor, "pointLon");
                    int nameIndex = e_2.u(cursor, "pointName");
                    int typeIndex = e_2.u(cursor, "pointType");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only pointName may be null, and the other columns are read without null
                        // checks.
                        arrayList.add(new NamedPoint(cursor.getLong(idIndex), cursor.getDouble(latIndex), cursor.getDouble(lonIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, and the query is released in finalize.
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
        switch (this.kind) {
            // Only kind 5 holds a query to release.
            case 5:
                ((g0_2) this.payload).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    public final f0_2 execute() {
        f0_2 unit = f0_2.a;
        int i = this.kind;
        Object item = this.payload;
        Object target = this.owner;
        // Each kind casts owner and payload to a fixed pair, and a mismatch throws
        // ClassCastException before any transaction starts.
        switch (i) {
            case 0: {
                AddressDao addressDao = (AddressDao) target;
                b0_2 database = addressDao.db;
                // The same database ends the transaction in finally, so a throwing adapter leaves
                // it uncommitted.
                b0_2 endDatabase = addressDao.db;
                database.c();
                try {
                    addressDao.insertAdapter.h((Place) item);
                    addressDao.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 1: {
                AddressDao addressDao = (AddressDao) target;
                b0_2 database = addressDao.db;
                b0_2 endDatabase = addressDao.db;
                database.c();
                try {
                    addressDao.updateAdapter.h((SearchedAddressEntity) item);
                    addressDao.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 2: {
                RouteDao2 routeDao2 = (RouteDao2) target;
                b0_2 database = routeDao2.db;
                b0_2 endDatabase = routeDao2.db;
                database.c();
                try {
                    routeDao2.insertAdapter.h((FavoriteRouteEntity) item);
                    routeDao2.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 3: {
                FavoriteStopsDatabase favoriteStopsDatabase = (FavoriteStopsDatabase) target;
                b0_2 database = favoriteStopsDatabase.db;
                b0_2 endDatabase = favoriteStopsDatabase.db;
                database.c();
                try {
                    favoriteStopsDatabase.insertAdapter.h((FavoriteStopEntity) item);
                    favoriteStopsDatabase.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 4: {
                FavoriteStopsDatabase favoriteStopsDatabase = (FavoriteStopsDatabase) target;
                b0_2 database = favoriteStopsDatabase.db;
                b0_2 endDatabase = favoriteStopsDatabase.db;
                database.c();
                try {
                    // List kinds use adapter i for many rows, and single-entity kinds use h.
                    favoriteStopsDatabase.listAdapter.i((List) item);
                    favoriteStopsDatabase.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 6: {
                PlaceDao placeDao = (PlaceDao) target;
                b0_2 database = placeDao.db;
                b0_2 endDatabase = placeDao.db;
                database.c();
                try {
                    placeDao.placeHelper.i((List) item);
                    placeDao.db.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 7: {
                RouteDaoImpl routeDaoImpl = (RouteDaoImpl) target;
                b0_2 database = routeDaoImpl.database;
                b0_2 endDatabase = routeDaoImpl.database;
                database.c();
                try {
                    // The whole list is written in one transaction, so a failure rolls back every
                    // row.
                    routeDaoImpl.routeInsert.i((List) item);
                    routeDaoImpl.database.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 8: {
                RouteDaoImpl routeDaoImpl = (RouteDaoImpl) target;
                b0_2 database = routeDaoImpl.database;
                b0_2 endDatabase = routeDaoImpl.database;
                database.c();
                try {
                    routeDaoImpl.searchedInsert.h((SearchedRouteIdEntity) item);
                    routeDaoImpl.database.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            case 9: {
                StopDaoImpl stopDaoImpl = (StopDaoImpl) target;
                b0_2 database = stopDaoImpl.database;
                b0_2 endDatabase = stopDaoImpl.database;
                database.c();
                try {
                    stopDaoImpl.insertStop.i((List) item);
                    stopDaoImpl.database.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
            default: {
                StopDaoImpl stopDaoImpl = (StopDaoImpl) target;
                b0_2 database = stopDaoImpl.database;
                b0_2 endDatabase = stopDaoImpl.database;
                database.c();
                try {
                    stopDaoImpl.insertSearchedStop.h((SearchedStopIdEntity) item);
                    stopDaoImpl.database.o();
                    return unit;
                } finally {
                    endDatabase.k();
                }
            }
        }
    }
}
