package app.data;

import androidx.room.RoomDatabase;
import app.adapter.InsertAdapter;

public final class PointDao {
    public final InsertAdapter deleteAdapter;
    public final DeleteRouteStatement deleteStatement;
    public final RoomDatabase db;

    public PointDao(RoomDatabase database) {
        this.db = database;
        // Kind 9 picks the adapter write used as runDelete's kind 0.
        this.deleteAdapter = new InsertAdapter(this, database, 9);
        // Kind 1 makes this statement delete from path_point.
        this.deleteStatement = new DeleteRouteStatement(this, database, 1);
    }
}
