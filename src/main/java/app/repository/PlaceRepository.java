package app.repository;

import android.os.CancellationSignal;

import sqlite.QueryStatement;

import kotlin.coroutines.Continuation;

import app.data.PlaceDao;
import app.data.PlaceQuery;

import messages.CoroutineRoom;

import flow.QueryFlow;

/**
 * Repository for place-related operations.
 */
public final class PlaceRepository {

    public final PlaceDao placeDao;

    public PlaceRepository(PlaceDao placeDao) {
        this.placeDao = placeDao;
    }

    /**
     * Emits all places again each time places_table changes.
     */
    public final QueryFlow observePlaces() {
        PlaceDao dao = this.placeDao;
        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM places_table");
        String[] tables = {"places_table"};
        PlaceQuery callable = new PlaceQuery(dao, query, 0);
        return CoroutineRoom.createFlow(dao.db, tables, callable);
    }

    /**
     * One-shot lookup by placeId. The cancellation signal lets coroutine cancellation stop the
     * running query.
     */
    public final Object getPlace(long placeId, Continuation $completion) {
        PlaceDao dao = this.placeDao;
        QueryStatement query = QueryStatement.acquire(1, "SELECT * FROM places_table WHERE placeId == ?");
        query.bindLong(1, placeId);
        CancellationSignal signal = new CancellationSignal();
        PlaceQuery callable = new PlaceQuery(dao, query, 1);
        return CoroutineRoom.execute(dao.db, signal, callable, $completion);
    }
}
