/*
 * Runs one prepared Room query and turns its cursor into entities, with queryKind choosing the
 * mapping. Kinds 0 to 3 read full routes rows into a list of RouteInfoEntity, and kind 4, handled
 * in call, reads at most one route. Every other kind reads searched_routes rows into a list of
 * SearchedRouteIdEntity. Kind 4 releases its query as soon as the cursor is closed. Kinds 0 to 3,
 * 5 and 6 keep the query, so call can run again, and release it in finalize. RouteDaoImpl creates
 * kind 1 for its Flow and kind 4 for a single lookup.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.favorite.model.RouteInfoEntity;
import app.favorite.model.SearchedRouteIdEntity;
import app.json.LongListJson;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RouteQueryCallable implements Callable {
    /**
     * Fixed at construction. The same value drives call, queryRoutes and finalize, so a new kind
     * has to be handled consistently in all three switches.
     */
    public final int queryKind;
    public final RouteDaoImpl dao;
    /**
     * Its arguments are already bound by whoever created this callable. This class only runs the
     * query and, depending on kind, releases it.
     */
    public final RoomSQLiteQuery query;

    public RouteQueryCallable(RouteDaoImpl routeDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryKind = i;
        this.dao = routeDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Runs the query once without a cancellation signal and maps every row into a list sized from
     * the cursor's row count. The cursor is closed in finally, so an exception thrown while
     * reading still frees it. The query itself is left unreleased so the same callable can run
     * again.
     */
    public final ArrayList queryRoutes() {
        RouteDaoImpl routeDaoImpl = this.dao;
        switch (this.queryKind) {
            case 0: {
                // Passing false for maybeCopy asks DBUtil for the database cursor as is, not an
                // in-memory copy of it.
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException rather than reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int startStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop");
                    int finishStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop");
                    int startStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_en");
                    int finishStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_en");
                    int startStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_national");
                    int finishStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_national");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int trafficCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traffic_category");
                    int routeCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route_category");
                    // Presized from getCount: 3 rows give a list of capacity 3, and zero rows give
                    // an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // _id is read as int and routeId as long, matching the types the
                        // RouteInfoEntity constructor takes.
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        // placeId stays null unless the column holds a value, so decodeLongList
                        // receives null for a missing list.
                        String placeId = null;
                        // Each text column is checked with isNull first, so a NULL cell always
                        // becomes a Java null.
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        String startStop = cursor.isNull(startStopIndex) ? null : cursor.getString(startStopIndex);
                        String finishStop = cursor.isNull(finishStopIndex) ? null : cursor.getString(finishStopIndex);
                        String startStopEn = cursor.isNull(startStopEnIndex) ? null : cursor.getString(startStopEnIndex);
                        String finishStopEn = cursor.isNull(finishStopEnIndex) ? null : cursor.getString(finishStopEnIndex);
                        String startStopNational = cursor.isNull(startStopNationalIndex) ? null : cursor.getString(startStopNationalIndex);
                        String finishStopNational = cursor.isNull(finishStopNationalIndex) ? null : cursor.getString(finishStopNationalIndex);
                        int type = cursor.getInt(typeIndex);
                        if (!cursor.isNull(placeIdIndex)) {
                            placeId = cursor.getString(placeIdIndex);
                        }
                        // getClass dereferences converters before the static decode, so a null
                        // converters fails here with NullPointerException.
                        routeDaoImpl.converters.getClass();
                        List<Long> placeIds = LongListJson.decodeLongList(placeId);
                        // Arguments follow the entity constructor's order. The two category
                        // columns are read last, directly from the cursor, while this row is still
                        // current.
                        list.add(new RouteInfoEntity(id, routeId, number, startStop, finishStop, startStopEn, finishStopEn, startStopNational, finishStopNational, type, placeIds, cursor.getInt(trafficCategoryIndex), cursor.getInt(routeCategoryIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kinds 1, 2 and 3 repeat the kind 0 mapping line for line. Any column added to routes
            // must be read in each of these blocks and in the kind 4 block of call.
            case 1: {
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int startStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop");
                    int finishStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop");
                    int startStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_en");
                    int finishStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_en");
                    int startStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_national");
                    int finishStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_national");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int trafficCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traffic_category");
                    int routeCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route_category");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        String placeId = null;
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        String startStop = cursor.isNull(startStopIndex) ? null : cursor.getString(startStopIndex);
                        String finishStop = cursor.isNull(finishStopIndex) ? null : cursor.getString(finishStopIndex);
                        String startStopEn = cursor.isNull(startStopEnIndex) ? null : cursor.getString(startStopEnIndex);
                        String finishStopEn = cursor.isNull(finishStopEnIndex) ? null : cursor.getString(finishStopEnIndex);
                        String startStopNational = cursor.isNull(startStopNationalIndex) ? null : cursor.getString(startStopNationalIndex);
                        String finishStopNational = cursor.isNull(finishStopNationalIndex) ? null : cursor.getString(finishStopNationalIndex);
                        int type = cursor.getInt(typeIndex);
                        if (!cursor.isNull(placeIdIndex)) {
                            placeId = cursor.getString(placeIdIndex);
                        }
                        routeDaoImpl.converters.getClass();
                        List<Long> placeIds = LongListJson.decodeLongList(placeId);
                        list.add(new RouteInfoEntity(id, routeId, number, startStop, finishStop, startStopEn, finishStopEn, startStopNational, finishStopNational, type, placeIds, cursor.getInt(trafficCategoryIndex), cursor.getInt(routeCategoryIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as kinds 0 and 1.
            case 2: {
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int startStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop");
                    int finishStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop");
                    int startStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_en");
                    int finishStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_en");
                    int startStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_national");
                    int finishStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_national");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int trafficCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traffic_category");
                    int routeCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route_category");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        String placeId = null;
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        String startStop = cursor.isNull(startStopIndex) ? null : cursor.getString(startStopIndex);
                        String finishStop = cursor.isNull(finishStopIndex) ? null : cursor.getString(finishStopIndex);
                        String startStopEn = cursor.isNull(startStopEnIndex) ? null : cursor.getString(startStopEnIndex);
                        String finishStopEn = cursor.isNull(finishStopEnIndex) ? null : cursor.getString(finishStopEnIndex);
                        String startStopNational = cursor.isNull(startStopNationalIndex) ? null : cursor.getString(startStopNationalIndex);
                        String finishStopNational = cursor.isNull(finishStopNationalIndex) ? null : cursor.getString(finishStopNationalIndex);
                        int type = cursor.getInt(typeIndex);
                        if (!cursor.isNull(placeIdIndex)) {
                            placeId = cursor.getString(placeIdIndex);
                        }
                        routeDaoImpl.converters.getClass();
                        List<Long> placeIds = LongListJson.decodeLongList(placeId);
                        list.add(new RouteInfoEntity(id, routeId, number, startStop, finishStop, startStopEn, finishStopEn, startStopNational, finishStopNational, type, placeIds, cursor.getInt(trafficCategoryIndex), cursor.getInt(routeCategoryIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as kinds 0, 1 and 2.
            case 3: {
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int startStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop");
                    int finishStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop");
                    int startStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_en");
                    int finishStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_en");
                    int startStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_national");
                    int finishStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_national");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int trafficCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traffic_category");
                    int routeCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route_category");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        String placeId = null;
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        String startStop = cursor.isNull(startStopIndex) ? null : cursor.getString(startStopIndex);
                        String finishStop = cursor.isNull(finishStopIndex) ? null : cursor.getString(finishStopIndex);
                        String startStopEn = cursor.isNull(startStopEnIndex) ? null : cursor.getString(startStopEnIndex);
                        String finishStopEn = cursor.isNull(finishStopEnIndex) ? null : cursor.getString(finishStopEnIndex);
                        String startStopNational = cursor.isNull(startStopNationalIndex) ? null : cursor.getString(startStopNationalIndex);
                        String finishStopNational = cursor.isNull(finishStopNationalIndex) ? null : cursor.getString(finishStopNationalIndex);
                        int type = cursor.getInt(typeIndex);
                        if (!cursor.isNull(placeIdIndex)) {
                            placeId = cursor.getString(placeIdIndex);
                        }
                        routeDaoImpl.converters.getClass();
                        List<Long> placeIds = LongListJson.decodeLongList(placeId);
                        list.add(new RouteInfoEntity(id, routeId, number, startStop, finishStop, startStopEn, finishStopEn, startStopNational, finishStopNational, type, placeIds, cursor.getInt(trafficCategoryIndex), cursor.getInt(routeCategoryIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Maps searched_routes rows: four columns, with placeId decoded the same way as for
            // routes.
            case 5: {
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int lastReqTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_req_time");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        // A NULL placeId reaches decodeLongList as null.
                        String placeId = cursor.isNull(placeIdIndex) ? null : cursor.getString(placeIdIndex);
                        routeDaoImpl.converters.getClass();
                        // The constructor order is id, routeId, last_req_time, then the decoded
                        // list. This differs from the insert statement's column order, where
                        // placeId comes before last_req_time.
                        list.add(new SearchedRouteIdEntity(id, routeId, cursor.getLong(lastReqTimeIndex), LongListJson.decodeLongList(placeId)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // call sends kind 6 and any other unlisted value here. Kind 4 reaches this block only
            // if queryRoutes is called directly, because call handles 4 itself.
            default: {
                Cursor cursor = DBUtil.query(routeDaoImpl.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int lastReqTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_req_time");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long routeId = cursor.getLong(routeIdIndex);
                        String placeId = cursor.isNull(placeIdIndex) ? null : cursor.getString(placeIdIndex);
                        routeDaoImpl.converters.getClass();
                        list.add(new SearchedRouteIdEntity(id, routeId, cursor.getLong(lastReqTimeIndex), LongListJson.decodeLongList(placeId)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryKind) {
            case 0:
                return queryRoutes();
            case 1:
                return queryRoutes();
            case 2:
                return queryRoutes();
            case 3:
                return queryRoutes();
            // Kind 4 is a single-row lookup. It reads only the first row and releases the query in
            // finally, so this callable's query must not be run again after one call.
            case 4:
                RouteDaoImpl routeDaoImpl = this.dao;
                RoomDatabase roomDatabase = routeDaoImpl.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int startStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop");
                    int finishStopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop");
                    int startStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_en");
                    int finishStopEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_en");
                    int startStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_stop_national");
                    int finishStopNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_stop_national");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int trafficCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traffic_category");
                    int routeCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route_category");
                    RouteInfoEntity routeInfoEntity = null;
                    // moveToFirst returns false on an empty result, which leaves routeInfoEntity
                    // null, so callers get null when no route matches. Any rows after the first
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        routeDaoImpl.converters.getClass();
                        // The same column handling as queryRoutes, written inline: NULL text
                        // becomes null, and placeId is decoded after its isNull check.
                        routeInfoEntity = new RouteInfoEntity(cursor.getInt(idIndex), cursor.getLong(routeIdIndex), cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex), cursor.isNull(startStopIndex) ? null : cursor.getString(startStopIndex), cursor.isNull(finishStopIndex) ? null : cursor.getString(finishStopIndex), cursor.isNull(startStopEnIndex) ? null : cursor.getString(startStopEnIndex), cursor.isNull(finishStopEnIndex) ? null : cursor.getString(finishStopEnIndex), cursor.isNull(startStopNationalIndex) ? null : cursor.getString(startStopNationalIndex), cursor.isNull(finishStopNationalIndex) ? null : cursor.getString(finishStopNationalIndex), cursor.getInt(typeIndex), LongListJson.decodeLongList(cursor.isNull(placeIdIndex) ? null : cursor.getString(placeIdIndex)), cursor.getInt(trafficCategoryIndex), cursor.getInt(routeCategoryIndex));
                    }
                    return routeInfoEntity;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // reading throws.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            case 5:
                return queryRoutes();
            // Every unlisted kind, including negative ones, gets the searched_routes mapping in
            // queryRoutes.
            default:
                return queryRoutes();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.queryKind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
