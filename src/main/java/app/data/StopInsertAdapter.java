/*
 * Gives Room's insertion adapter its SQL and parameter bindings for two tables: kind 0 writes a
 * full stop row and any other kind writes a searched-stop record. Both statements use INSERT OR
 * REPLACE, so a row that conflicts with an existing key overwrites that row instead of failing.
 * Both also pass the entity id through nullif, so an id of 0 lets SQLite assign a new _id.
 */
package app.data;

import app.favorite.model.SearchedStopIdEntity;
import app.favorite.model.StopEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final public class StopInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public StopInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `stops` (`_id`,`stopId`,`stop_name`,`stop_name_national`,`stop_name_en`,`latitude`,`longitude`,`placeId`,`type`,`address`,`parent_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `searched_stops` (`_id`,`stopId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        switch (kind) {
            case 0:
                final StopEntity _entity = (StopEntity) value;
                // For example, id 0 becomes NULL and the row receives a new _id from SQLite. Id 17
                // is written as 17, and any conflict with a row already using 17 is resolved by
                // replacement.
                stmt.bindLong(1, _entity.id);
                stmt.bindLong(2, _entity.externalId);
                if (_entity.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _entity.name);
                }
                if (_entity.nameNational == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _entity.nameNational);
                }
                if (_entity.nameEn == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _entity.nameEn);
                }
                stmt.bindDouble(6, _entity.latitude);
                stmt.bindDouble(7, _entity.longitude);
                // The updateTime field is bound to the placeId column and zone is bound to
                // parent_id; StopQueryCallable reads those same columns back into the same
                // constructor slots.
                stmt.bindLong(8, _entity.updateTime);
                stmt.bindLong(9, _entity.transportType);
                if (_entity.address == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _entity.address);
                }
                stmt.bindLong(11, _entity.zone);
                break;
            default:
                final SearchedStopIdEntity _entity_1 = (SearchedStopIdEntity) value;
                // The four parameters go in column order: id, stopId, placeId, last request time.
                stmt.bindLong(1, _entity_1.id);
                stmt.bindLong(2, _entity_1.stopId);
                stmt.bindLong(3, _entity_1.placeId);
                stmt.bindLong(4, _entity_1.lastReqTime);
                break;
        }
    }
}
