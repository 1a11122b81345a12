package app.data;

import androidx.room.RoomDatabase;
import app.adapter.InsertAdapter;
import app.favorite.model.NamedPoint;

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

    /** Stores the point in path_point (INSERT OR REPLACE: an id of 0 adds a new row). */
    public final void save(NamedPoint point) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deleteAdapter.insert(point);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the path_point row with the point's id. */
    public final void delete(NamedPoint point) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deleteStatement.handle(point);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
