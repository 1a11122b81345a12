package app.repository;

import sqlite.QueryStatement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.data.StopDao;
import app.data.StopDaoImpl;
import app.data.StopQueryCallable;

import app.coroutine.jobs.FlowKt2;

import app.favorite.model.StopEntity;

import messages.CoroutineRoom;

import collections.ListUtils;

import sorting.IndexedComparator;

import app.flows.MultiSourceLambda;

import flowops.TransformedFlow;

import app.api.SearchedStopApi;

public final class SearchedStopRepository implements SearchedStopApi {

    public final StopDao searchedStopDao;

    public SearchedStopRepository(StopDao searchedStopDao) {
        this.searchedStopDao = searchedStopDao;
    }

    /**
     * Emits the searched stops for pathId and runs again whenever searched_stops changes.
     * mapLatest drops work on an older list once a newer list arrives.
     */
    public final TransformedFlow observeStops(long pathId) {
        StopDaoImpl dao = (StopDaoImpl) this.searchedStopDao;
        QueryStatement query = QueryStatement.acquire(1, "SELECT * FROM searched_stops WHERE placeId = ?");
        query.bindLong(1, pathId);
        String[] tables = {"searched_stops"};
        StopQueryCallable callable = new StopQueryCallable(dao, query, 5);
        return FlowKt2.mapLatest(CoroutineRoom.createFlow(dao.db, tables, callable), new MultiSourceLambda((Continuation)null, this, 2));
    }

    /**
     * Shifts stops that share a position slightly so each one keeps its own map entry.
     */
    public static List dedupeStops(List stops) {
        // Keys join latitude and longitude. A duplicate moves 0.0002 in longitude only once, so a
        // third stop at the same point replaces the second one in the map.
        HashMap seen = new HashMap();
        Iterator iterator = stops.iterator();

        while(iterator.hasNext()) {
            StopEntity entry = (StopEntity)iterator.next();
            if (seen.containsKey(entry.latitude + "" + entry.longitude)) {
                entry.longitude += 0.0002;
            }

            seen.put(entry.latitude + "" + entry.longitude, entry);
        }

        // The result order comes from the comparator, not from the input order.
        return ListUtils.sortedWith(ListUtils.toList(seen.values()), new IndexedComparator(7));
    }
}
