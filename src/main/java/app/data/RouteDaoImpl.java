/*
 * Gives Room access to the routes and searched_routes tables. The constructor builds insertion
 * adapters and delete statements that share one RoomDatabase. searchRoutes returns a Flow of the
 * routes whose routeId is in a given list, and getRouteByRouteId loads one route in a suspend
 * call. Both queries hand a RouteQueryCallable to CoroutinesRoom. The callable's kind, 1 or 4,
 * decides how rows are mapped and when the query is released.
 */
package app.data;

import android.os.CancellationSignal;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

import app.json.LongListJson;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import dao.RouteDao;
import kotlinx.coroutines.flow.Flow;

public final class RouteDaoImpl implements RouteDao {
    /**
     * The adapters and callables reach this through their dao field before each placeId encode or
     * decode.
     */
    public final LongListJson converters;
    public final RouteDeleteQuery deleteRoutesByPlace;
    public final RouteDeleteQuery deleteSearchedByRoute;
    public final RoomDatabase database;
    public final RouteInsertionAdapter routeInsert;
    public final RouteInsertionAdapter searchedInsert;

    /**
     * Statement variants: adapter 0 writes routes and adapter 2 writes searched_routes with OR
     * ABORT. Delete 0 removes the routes whose placeId list holds an id, and delete 2 removes the
     * searched rows for one routeId.
     */
    public RouteDaoImpl(RoomDatabase roomDatabase) {
        this.converters = new LongListJson();
        this.database = roomDatabase;
        this.routeInsert = new RouteInsertionAdapter(this, roomDatabase, 0);
        new RouteInsertionAdapter(this, roomDatabase, 1);
        this.searchedInsert = new RouteInsertionAdapter(this, roomDatabase, 2);
        this.deleteRoutesByPlace = new RouteDeleteQuery(roomDatabase, 0);
        new RouteDeleteQuery(roomDatabase, 1);
        this.deleteSearchedByRoute = new RouteDeleteQuery(roomDatabase, 2);
    }

    /**
     * Builds one placeholder per element, so the list length sets the argument count. For three
     * ids the SQL becomes SELECT * FROM routes WHERE routeId IN(?,?,?), with the ids bound at
     * positions 1, 2 and 3.
     */
    public final Flow searchRoutes(ArrayList arrayList) {
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM routes WHERE routeId IN(");
        int size = arrayList.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Long routeId = (Long) iterator.next();
            // A null element binds SQL NULL, which an IN comparison never matches, so it adds no
            // row.
            if (routeId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, routeId.longValue());
            }
            index++;
        }
        // The flow watches the routes table and runs the kind 1 callable again each time the table
        // changes. That callable therefore keeps its query and releases it only in its finalizer.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"routes"}, new RouteQueryCallable(this, query, 1));
    }

    /**
     * Runs outside a transaction with a fresh CancellationSignal. The kind 4 callable returns the
     * first matching row as a RouteInfoEntity, or null when no route has this routeId, and
     * releases the query itself.
     */
    @Override
    public Object getRouteByRouteId(long routeId, Continuation<? super app.favorite.model.RouteInfoEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE routeId = ?", 1);
        query.bindLong(1, routeId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RouteQueryCallable(this, query, 4), continuation);
    }
}
