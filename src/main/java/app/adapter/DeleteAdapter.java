/*
 * Supplies Room a reusable delete statement whose SQL is picked by kind; each query has a single
 * placeholder, the id of the rows to delete.
 */
package app.adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The delete-by-id statements of the DAOs in app/data (see DeleteCallable, which binds the id at
 * index 1): kind 1 removes a searched address (AddressDao), kind 2 a favorite route (RouteDao2).
 */
public final class DeleteAdapter extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public DeleteAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM searched_addresses WHERE addressId = ?";
            // Any kind other than 1 falls through to the favourite-route delete, not just kind 2.
            default:
                return "DELETE FROM favorite_route_table WHERE routeId = ?";
        }
    }
}
