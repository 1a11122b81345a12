/*
 * Supplies the SQL for three shared delete statements, chosen by variant: routes whose stored
 * placeId list contains a given id, all routes, or the searched_routes rows for one routeId.
 */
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
            // Trace for a stored [1,12]: trim gives 1,12 and wrapping gives ,1,12, which matches
            // %,12,% for argument 12. Argument 2 fails because ,2, does not occur.
            case 0:
                // Matches the id among the elements of the stored list, such as [1,12].
                return "DELETE FROM routes WHERE ',' || trim(placeId, '[]') || ',' LIKE '%,' || ?  || ',%'";
            case 1:
                return "DELETE FROM routes";
            default:
                return "DELETE FROM searched_routes WHERE routeId = ?";
        }
    }
}
