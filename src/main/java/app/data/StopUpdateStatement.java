package app.data;

import androidx.appcompat.view.menu.e_2;
import h5.b0_2;

/**
 * Holds the SQL for a reusable write statement: kind 0 deletes all stops, and any other kind
 * updates parent_id by stopId.
 */
final public class StopUpdateStatement extends e_2 {
    public final int kind;

    public StopUpdateStatement(b0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                return "DELETE FROM stops";
            default:
                // The bind order is parent_id first, then stopId.
                return "UPDATE stops SET parent_id = ? WHERE stopId = ?";
        }
    }
}
