/*
 * Supplies Room's deletion adapter with SQL and a binding that both switch on kind, so the one ?
 * in the query always receives the id field of the entity type matching that table.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.favorite.model.NamedPoint;
import app.favorite.model.PathHistory;

// Deletes a row by id: kind 0 from path history, any other kind from path points.
public final class DeleteRouteStatement extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; RouteDao passes 0 and PointDao passes 1.
     */
    public final int kind;
    public final Object owner;

    public DeleteRouteStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `path_history` WHERE `_id` = ?";
            default:
                return "DELETE FROM `path_point` WHERE `_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // A wrong entity type fails at the cast before anything is bound.
                statement.bindLong(1, ((PathHistory) obj).id);
                return;
            default:
                statement.bindLong(1, ((NamedPoint) obj).id);
                return;
        }
    }
}
