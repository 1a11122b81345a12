package app.data;

import androidx.room.RoomDatabase;
import app.adapter.InsertAdapter;

public final class RouteDao implements dao.PathHistoryDao {
    public final DeleteRouteStatement deleteAdapter;
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;

    public RouteDao(RoomDatabase database) {
        this.db = database;
        // Kind 8 picks the insert behaviour, and kind 0 the path_history delete.
        this.insertAdapter = new InsertAdapter(this, database, 8);
        this.deleteAdapter = new DeleteRouteStatement(this, database, 0);
    }
}
