/*
 * Reads stops through the StopDaoImpl's database: observeStops watches searched_stops rows for one
 * placeId and passes the Room flow through SearchedStopsFlowKt.searchedStopsOf, while getPlace,
 * searchStops and observeAllStops query the stops table, once or as live flows. dedupeStops is a
 * static helper that nudges stops sharing a position apart before sorting. Each query method casts
 * searchedStopDao to StopDaoImpl.
 */
package app.repository;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import dao.StopDao;
import app.data.StopDaoImpl;
import app.data.StopQueryCallable;


import app.favorite.model.StopEntity;


import kotlin.collections.CollectionsKt;

import sorting.IndexedComparator;

import kotlinx.coroutines.flow.Flow;

import java.util.Locale;

import local.LocalDataSource;

public final class SearchedStopRepository implements LocalDataSource {

    public final StopDao searchedStopDao;

    public SearchedStopRepository(StopDao searchedStopDao) {
        this.searchedStopDao = searchedStopDao;
    }

    public final Flow observeStops(long pathId) {
        StopDaoImpl dao = (StopDaoImpl) this.searchedStopDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM searched_stops WHERE placeId = ?", 1);
        // pathId is bound to the placeId column.
        query.bindLong(1, pathId);
        String[] tables = {"searched_stops"};
        StopQueryCallable callable = new StopQueryCallable(dao, query, 5);
        return SearchedStopsFlowKt.searchedStopsOf(dao, CoroutinesRoom.createFlow(dao.database, false, tables, callable));
    }

    /**
     * Shifts stops that share a position slightly so each one keeps its own map entry.
     */
    public static List dedupeStops(List stops) {
        HashMap seen = new HashMap();
        Iterator iterator = stops.iterator();

        while(iterator.hasNext()) {
            StopEntity entry = (StopEntity)iterator.next();
            // The key concatenates latitude and longitude as text, e.g. 1.5 and 2.0 give "1.52.0".
            if (seen.containsKey(entry.latitude + "" + entry.longitude)) {
                // The shift changes the passed StopEntity itself, and the entry is then stored
                // under a key built from the shifted longitude.
                entry.longitude += 0.0002;
            }

            seen.put(entry.latitude + "" + entry.longitude, entry);
        }

        // HashMap gives no order, so the values are copied to a list and sorted with
        // IndexedComparator(7).
        return CollectionsKt.sortedWith(CollectionsKt.toList(seen.values()), new IndexedComparator(7));
    }

    /** The stop with this server id from the stops table, null when it is not there. */
    @Override
    public Object getPlace(long placeId, Continuation $completion) {
        StopDaoImpl dao = (StopDaoImpl) this.searchedStopDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stops WHERE stopId = ?", 1);
        query.bindLong(1, placeId);
        // A single query, not a flow; the new CancellationSignal lets Room abort it if the caller
        // is cancelled.
        return CoroutinesRoom.execute(dao.database, false, new CancellationSignal(), new StopQueryCallable(dao, query, 6), $completion);
    }

    /** The stops whose name in any language contains the text (case as typed is ignored), again on each change. */
    @Override
    public Flow searchStops(String search) {
        StopDaoImpl dao = (StopDaoImpl) this.searchedStopDao;
        // Locale.ROOT keeps the lowering independent of the device language.
        String pattern = search.toLowerCase(Locale.ROOT);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stops WHERE (stop_name LIKE '%' || ? || '%' OR stop_name_national LIKE '%' || ? || '%' OR stop_name_en LIKE '%' || ? || '%')", 3);
        // The same pattern fills all three placeholders, one per name column; an empty search
        // matches every row with at least one non-null name.
        for (int index = 1; index <= 3; index++) {
            query.bindString(index, pattern);
        }
        // Only changes to stops trigger a re-run.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"stops"}, new StopQueryCallable(dao, query, 4));
    }

    /** Every stop of the stops table, again on each change of the table. */
    @Override
    public Flow observeAllStops() {
        StopDaoImpl dao = (StopDaoImpl) this.searchedStopDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stops", 0);
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"stops"}, new StopQueryCallable(dao, query, 4));
    }
}
