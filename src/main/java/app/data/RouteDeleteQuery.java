package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RouteDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public RouteDeleteQuery(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Matches placeId by substring on its stored encoded text, so an id that is a
                // substring of another id also matches.
                return "DELETE FROM routes WHERE placeId LIKE '%' || ?  || '%'";
            case 1:
                return "DELETE FROM routes";
            default:
                // Any variant other than 0 and 1 builds this statement.
                return "DELETE FROM searched_routes WHERE routeId = ?";
        }
    }
}
