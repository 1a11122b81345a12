/*
 * Implements the favorite-stops DAO on top of a Room database. Each read acquires a
 * RoomSQLiteQuery and runs it through CoroutinesRoom with a FavoriteQueryCallable, whose kind
 * chooses how rows are mapped. Writes run through CoroutinesRoom with the transaction flag set,
 * and multi-step writes are wrapped in runInTransaction so their steps commit or roll back
 * together. The four shared statements are built once in the constructor and borrowed through
 * write, which releases each one after use.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.favorite.model.FavoriteStopEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.json.LongListJson;
import androidx.room.RoomDatabase;
import dao.FavoriteStopsDao;

public final class FavoriteStopsDatabase implements FavoriteStopsDao {
    public final RoomDatabase database;

    public final FavoriteInsertAdapter stopInserter;

    public final FavoriteInsertAdapter routeInserter;

    public final FavoriteSqlQuery updateStopLabelQuery;

    public final FavoriteSqlQuery deleteStopQuery;

    public final FavoriteSqlQuery deleteRoutesForStopQuery;

    public final FavoriteSqlQuery updateRouteStopQuery;
    public final LongListJson tracker;

    public FavoriteStopsDatabase(RoomDatabase database) {
        tracker = new LongListJson();

        this.database = database;
        // Kind 0 takes single FavoriteStopEntity values and kind 1 takes lists of route entities,
        // as insertStop uses them.
        stopInserter = new FavoriteInsertAdapter(database, 0);
        routeInserter = new FavoriteInsertAdapter(database, 1);
        // Each kind maps to one SQL text in FavoriteSqlQuery.createQuery, so these field names
        // must stay in step with those kinds.
        updateStopLabelQuery = new FavoriteSqlQuery(database, 0);
        deleteStopQuery = new FavoriteSqlQuery(database, 1);
        deleteRoutesForStopQuery = new FavoriteSqlQuery(database, 2);
        updateRouteStopQuery = new FavoriteSqlQuery(database, 3);
    }

    @Override
    public Object getFavoriteStops(Continuation<? super List<FavoriteStopEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_stop_table", 0);
        // The false flag runs the read outside a transaction, and the CancellationSignal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FavoriteQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Object getFavoriteStopsAsPlaces(Continuation<? super List<by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate>> continuation) {
        // The columns stopId, parent id, label in this order: the default kind reads them by position.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT favorite_stop_table.stopId, IFNULL(stops.parent_id, 0), favorite_stop_table.stopLabel FROM favorite_stop_table LEFT JOIN stops ON stops.stopId = favorite_stop_table.stopId", 0);
        // The LEFT JOIN keeps favorites that have no row in stops, and IFNULL gives them parent id
        // 0 instead of NULL.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FavoriteQueryCallable(this, query, 3), continuation);
    }

    @Override
    public Object insertStop(FavoriteStopEntity stop, List<app.favorite.model.FavoriteRouteForStopEntity> transports, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.runInTransaction(() -> {
                // The stop row and its route rows are inserted in one transaction, so a failing
                // route insert also undoes the stop row.
                stopInserter.insert(stop);
                routeInserter.insert(transports);
            });
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteStopById(long stopId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.runInTransaction(() -> {
                // Removes the stop row and then every route row with the same stopId, as one
                // atomic step.
                write(deleteStopQuery, stopId);
                write(deleteRoutesForStopQuery, stopId);
            });
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateStopLabelById(String label, long stopId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteFavoritesTask(1, stopId, this, label), continuation);
    }

    @Override
    public Object updateStopById(long oldStopId, long newStopId, String newLabel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.runInTransaction(() -> {
                // With old id 10 and new id 20, row 10 is deleted, row 20 is inserted with
                // newLabel, and route rows with stopId 10 move to 20, so the routes survive the id
                // change.
                write(deleteStopQuery, oldStopId);
                stopInserter.insert(new FavoriteStopEntity(newStopId, newLabel));
                write(updateRouteStopQuery, newStopId, oldStopId);
            });
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getFavoriteStop(long stopId, Continuation<? super FavoriteStopEntity> continuation) {
        // The query takes one parameter, bound at index 1 to stopId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_stop_table WHERE stopId = ?", 1);
        query.bindLong(1, stopId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FavoriteQueryCallable(this, query, 0), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<app.favorite.model.FavoriteStopForFavoriteScreen>> getFavoriteStopsFlow() {
        // The columns in the order kind 2 reads them: stopId, label, name, English name, national
        // name, the route ids as a JSON array, latitude, longitude.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT f.stopId, f.stopLabel, s.stop_name, s.stop_name_en, s.stop_name_national, "
                + "(SELECT '[' || IFNULL(group_concat(r.routeId), '') || ']' FROM favorite_routes_for_stop_table r WHERE r.stopId = f.stopId), "
                + "s.latitude, s.longitude FROM favorite_stop_table f JOIN stops s ON s.stopId = f.stopId GROUP BY f.stopId", 0);
        // The subquery yields text such as [3,7], or [] when the stop has no routes, because of
        // the IFNULL. The inner JOIN leaves out favorites without a stops row, and Room re-runs
        // the query whenever any of the three listed tables changes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"favorite_stop_table", "favorite_routes_for_stop_table", "stops"}, new FavoriteQueryCallable(this, query, 2));
    }

    @Override
    public Object updateStopRoutes(long stopId, List<app.favorite.model.FavoriteRouteForStopEntity> toAdd, List<Long> toRemove, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.runInTransaction(() -> {
                routeInserter.insert(toAdd);
                // The guard skips the delete for an empty list, whose IN clause would get no
                // placeholders; the additions are inserted first in either case.
                if (!toRemove.isEmpty()) {
                    new DeleteFavoritesTask(0, stopId, this, toRemove).execute();
                }
            });
            return Unit.INSTANCE;
        }, continuation);
    }

    // Runs one of the shared statements with its long arguments, in bind order.
    private void write(FavoriteSqlQuery query, long... args) {
        // Placeholders are 1-based, so args[0] binds index 1. The release in finally returns the
        // statement to its shared slot even if the update throws.
        SupportSQLiteStatement statement = query.acquire();
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            statement.executeUpdateDelete();
        } finally {
            query.release(statement);
        }
    }
}
