/*
 * Supplies the SQL text for the shared statements that Room compiles once and reuses. kind picks
 * one of four statements, and any value other than 0 to 2 gives the route re-point update.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteSqlQuery extends SharedSQLiteStatement {
    public final int kind;

    public FavoriteSqlQuery(RoomDatabase db, final int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                String _query = "UPDATE favorite_stop_table SET stopLabel = ? WHERE stopId = ?";
                return _query;
            }
            case 1: {
                String _query = "DELETE FROM favorite_stop_table WHERE stopId = ?";
                return _query;
            }
            case 2: {
                String _query = "DELETE FROM favorite_routes_for_stop_table WHERE stopId = ?";
                return _query;
            }
            default: {
                // Binds the new stopId first and the old one second, the order in which write
                // passes its arguments.
                String _query = "UPDATE favorite_routes_for_stop_table SET stopId = ? WHERE stopId = ?";
                return _query;
            }
        }
    }
}
