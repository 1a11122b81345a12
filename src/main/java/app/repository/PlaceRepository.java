/*
 * Reads places_table through the PlaceDao's database: observePlaces gives a live list, getPlace a
 * single lookup by id.
 */
package app.repository;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import app.data.PlaceDao;
import app.data.PlaceQuery;

import kotlinx.coroutines.flow.Flow;

/**
 * Repository for place-related operations.
 */
public final class PlaceRepository {

    public final PlaceDao placeDao;

    public PlaceRepository(PlaceDao placeDao) {
        this.placeDao = placeDao;
    }

    public final Flow<java.util.List<app.favorite.model.PlaceEntity>> observePlaces() {
        PlaceDao dao = this.placeDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM places_table", 0);
        String[] tables = {"places_table"};
        PlaceQuery callable = new PlaceQuery(dao, query, 0);
        // Room re-runs the query and emits again whenever places_table changes; false means no
        // transaction wraps it.
        return CoroutinesRoom.createFlow(dao.db, false, tables, callable);
    }

    public final Object getPlace(long placeId, Continuation $completion) {
        PlaceDao dao = this.placeDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM places_table WHERE placeId == ?", 1);
        // Binds placeId to the only placeholder; Room numbers arguments from 1.
        query.bindLong(1, placeId);
        CancellationSignal signal = new CancellationSignal();
        PlaceQuery callable = new PlaceQuery(dao, query, 1);
        // Suspends until the query finishes once; the fresh CancellationSignal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(dao.db, false, signal, callable, $completion);
    }
}
