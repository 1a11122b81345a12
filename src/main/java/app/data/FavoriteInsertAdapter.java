/*
 * Supplies the SQL and parameter bindings that Room's insertion adapter uses to write favorites:
 * kind 0 writes a favorite stop and any other kind writes a route linked to a stop. Both
 * statements replace a conflicting row rather than failing.
 */
package app.data;

import app.favorite.model.FavoriteRouteForStopEntity;
import app.favorite.model.FavoriteStopEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final public class FavoriteInsertAdapter extends EntityInsertionAdapter {

    public final int kind;

    public FavoriteInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `favorite_stop_table` (`stopId`,`stopLabel`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `favorite_routes_for_stop_table` (`_id`,`routeId`,`stopId`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object value) {
        switch (kind) {
            case 0:
                final FavoriteStopEntity _entity = (FavoriteStopEntity) value;
                // Parameters follow the column list in createQuery: stopId first, then the label,
                // which is bound as SQL NULL when absent.
                stmt.bindLong(1, _entity.stopId);
                if (_entity.stopLabel == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _entity.stopLabel);
                }
                break;
            default:
                final FavoriteRouteForStopEntity _entity_1 = (FavoriteRouteForStopEntity) value;
                // id 0 becomes NULL via nullif, so SQLite assigns the key
                stmt.bindLong(1, 0L);
                // Only routeId and stopId come from the entity. The entity's own id is not read
                // here, so each call asks SQLite for a new _id.
                stmt.bindLong(2, _entity_1.routeId);
                stmt.bindLong(3, _entity_1.stopId);
                break;
        }
    }
}
