package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds the SQL for a reusable write statement: kind 0 deletes all stops, 2 deletes one stop and 3
 * one searched stop by stopId, and any other kind updates parent_id by stopId.
 */
final public class StopUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public StopUpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM stops";
            case 2:
                return "DELETE FROM stops WHERE stopId = ?";
            case 3:
                return "DELETE FROM searched_stops WHERE stopId = ?";
            default:
                // The bind order is parent_id first, then stopId.
                return "UPDATE stops SET parent_id = ? WHERE stopId = ?";
        }
    }
}
