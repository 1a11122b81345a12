/*
 * Reads every row the given query returns into a list of PathHistory, run as a Callable by Room;
 * kind only decides who releases the query. Kind 0 and kinds other than 1 release it right after
 * reading, while kind 1 keeps it across calls and releases it in finalize.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.favorite.model.PathHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PathHistoryQuery implements Callable {
    public final RouteDao dao;
    /**
     * 0 and anything but 1 release query after reading; 1 releases it only in finalize.
     */
    public final int kind;
    /**
     * Passed in by the caller; this object releases it, at a time set by kind.
     */
    public final RoomSQLiteQuery query;

    public PathHistoryQuery(RouteDao routeDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = routeDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All kinds run the same read, so the result never depends on kind.
        switch (this.kind) {
            case 0:
                return queryPaths();
            case 1:
                return queryPaths();
            default:
                return queryPaths();
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // finalize runs when the collector reclaims the object, so a kind-1 query stays held until
        // then.
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            default:
                // Other kinds already released their query at the end of queryPaths.
                super.finalize();
                return;
        }
    }

    public final ArrayList queryPaths() {
        int i = this.kind;
        RoomSQLiteQuery query = this.query;
        RouteDao routeDao = this.dao;
        switch (i) {
            case 0: {
                // false asks Room not to copy the cursor into memory; null means no cancellation
                // signal.
                Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
                try {
                    // Indices are found by column name once, before the loop; a missing column
                    // throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int pathFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathFrom");
                    int pathToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathTo");
                    int latFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latFrom");
                    int lonFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonFrom");
                    int latToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latTo");
                    int lonToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonTo");
                    // Presized to the row count; no rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only pathFrom and pathTo are checked for null; id and coordinates are
                        // read as primitives.
                        arrayList.add(new PathHistory(cursor.getLong(idIndex), cursor.isNull(pathFromIndex) ? null : cursor.getString(pathFromIndex), cursor.isNull(pathToIndex) ? null : cursor.getString(pathToIndex), cursor.getDouble(latFromIndex), cursor.getDouble(lonFromIndex), cursor.getDouble(latToIndex), cursor.getDouble(lonToIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor first, then releases the query, whether or not reading
                    // threw.
                    cursor.close();
                    // Hands the query back to Room's pool, so this object should not run it again.
                    query.release();
                }
            }
            case 1: {
                // The query of this kind is released in finalize.
                Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int pathFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathFrom");
                    int pathToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathTo");
                    int latFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latFrom");
                    int lonFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonFrom");
                    int latToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latTo");
                    int lonToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonTo");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PathHistory(cursor.getLong(idIndex), cursor.isNull(pathFromIndex) ? null : cursor.getString(pathFromIndex), cursor.isNull(pathToIndex) ? null : cursor.getString(pathToIndex), cursor.getDouble(latFromIndex), cursor.getDouble(lonFromIndex), cursor.getDouble(latToIndex), cursor.getDouble(lonToIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor only; the query stays held for later calls.
                    cursor.close();
                }
            }
            // Same read and release as kind 0, taken by every kind other than 0 and 1.
            default: {
                Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int pathFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathFrom");
                    int pathToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathTo");
                    int latFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latFrom");
                    int lonFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonFrom");
                    int latToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latTo");
                    int lonToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lonTo");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PathHistory(cursor.getLong(idIndex), cursor.isNull(pathFromIndex) ? null : cursor.getString(pathFromIndex), cursor.isNull(pathToIndex) ? null : cursor.getString(pathToIndex), cursor.getDouble(latFromIndex), cursor.getDouble(lonFromIndex), cursor.getDouble(latToIndex), cursor.getDouble(lonToIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
