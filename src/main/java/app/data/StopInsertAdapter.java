package app.data;

import app.favorite.model.SearchedStopIdEntity;
import app.favorite.model.StopEntity;
import h5.b0_2;
import h5.j_2;
import m5.h_2;

/**
 * Builds the upsert statement for stops (kind 0) or for searched stops (any other kind). Rows with
 * the same key are replaced.
 */
final public class StopInsertAdapter extends j_2 {
    public final int kind;

    public StopInsertAdapter(b0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                // nullif turns an _id of 0 into NULL, so a new entity with id 0 gets a key
                // assigned by SQLite instead of overwriting row 0.
                return "INSERT OR REPLACE INTO `stops` (`_id`,`stopId`,`stop_name`,`stop_name_national`,`stop_name_en`,`latitude`,`longitude`,`placeId`,`type`,`address`,`parent_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `searched_stops` (`_id`,`stopId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void g(h_2 stmt, Object value) {
        switch (kind) {
            case 0:
                final StopEntity _entity = (StopEntity) value;
                stmt.y(1, _entity.id);
                stmt.y(2, _entity.externalId);
                // A null string is bound as SQL NULL so that no null is passed to the text binder.
                if (_entity.name == null) {
                    stmt.Q(3);
                } else {
                    stmt.h(3, _entity.name);
                }
                if (_entity.nameNational == null) {
                    stmt.Q(4);
                } else {
                    stmt.h(4, _entity.nameNational);
                }
                if (_entity.nameEn == null) {
                    stmt.Q(5);
                } else {
                    stmt.h(5, _entity.nameEn);
                }
                stmt.n(6, _entity.latitude);
                stmt.n(7, _entity.longitude);
                // The updateTime field is written to the placeId column, matching how the query
                // reads it back.
                stmt.y(8, _entity.updateTime);
                stmt.y(9, _entity.transportType);
                if (_entity.address == null) {
                    stmt.Q(10);
                } else {
                    stmt.h(10, _entity.address);
                }
                stmt.y(11, _entity.zone);
                break;
            default:
                final SearchedStopIdEntity _entity_1 = (SearchedStopIdEntity) value;
                stmt.y(1, _entity_1.id);
                stmt.y(2, _entity_1.stopId);
                stmt.y(3, _entity_1.placeId);
                stmt.y(4, _entity_1.lastReqTime);
                break;
        }
    }
}
