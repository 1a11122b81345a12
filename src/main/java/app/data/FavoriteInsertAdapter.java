package app.data;

import app.favorite.model.FavoriteRouteForStopEntity;
import app.favorite.model.FavoriteStopEntity;
import h5.b0_2;
import h5.j_2;
import m5.h_2;

/**
 * Builds upserts for favorite stops (kind 0) or for favorite routes per stop (any other kind).
 */
final public class FavoriteInsertAdapter extends j_2 {

    public final int kind;

    public FavoriteInsertAdapter(b0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                // stopId is the conflict key, so saving a favorite stop again replaces its label.
                return "INSERT OR REPLACE INTO `favorite_stop_table` (`stopId`,`stopLabel`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `favorite_routes_for_stop_table` (`_id`,`routeId`,`stopId`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void g(final h_2 stmt, final Object value) {
        switch (kind) {
            case 0:
                final FavoriteStopEntity _entity = (FavoriteStopEntity) value;
                // The stop id binds to index 1 and the label to index 2, following the column list
                // in the SQL.
                stmt.y(1, _entity.stopId);
                // A missing label is stored as NULL rather than passed to the text binder.
                if (_entity.stopLabel == null) {
                    stmt.Q(2);
                } else {
                    stmt.h(2, _entity.stopLabel);
                }
                break;
            default:
                final FavoriteRouteForStopEntity _entity_1 = (FavoriteRouteForStopEntity) value;
                // id 0 becomes NULL via nullif, so SQLite assigns the key
                stmt.y(1, 0L);
                stmt.y(2, _entity_1.routeId);
                stmt.y(3, _entity_1.stopId);
                break;
        }
    }
}
