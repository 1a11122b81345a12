/*
 * Implements the path history DAO over one RoomDatabase: each method builds a Callable for its
 * operation and hands it to CoroutinesRoom.execute with the caller's continuation.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.favorite.model.PathHistory;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import app.adapter.InsertAdapter;

public final class RouteDao implements dao.PathHistoryDao {
    public final DeleteRouteStatement deleteAdapter;
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;

    public RouteDao(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new InsertAdapter(this, database, 8);
        // Kind 0 gives the DELETE FROM path_history WHERE _id = ? statement.
        this.deleteAdapter = new DeleteRouteStatement(this, database, 0);
    }

    @Override
    public Object getPathHistories(Continuation<? super java.util.List<PathHistory>> continuation) {
        // The 0 is the number of bound arguments, as the SQL has no ? placeholders;
        // PathHistoryQuery kind 0 releases this query after reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM path_history", 0);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new PathHistoryQuery(this, query, 0), continuation);
    }

    @Override
    public Object insertPathHistory(PathHistory path, Continuation<? super kotlin.Unit> continuation) {
        // true runs the call inside a Room transaction; kind 0 makes DeleteRouteCallable insert.
        return CoroutinesRoom.execute(db, true, new DeleteRouteCallable(this, path, 0), continuation);
    }

    @Override
    public Object deletePathHistory(PathHistory path, Continuation<? super kotlin.Unit> continuation) {
        // Any kind but 0 makes DeleteRouteCallable run the delete statement.
        return CoroutinesRoom.execute(db, true, new DeleteRouteCallable(this, path, 1), continuation);
    }
}
