/*
 * Serves as Room's insertion adapter for four entity types at once. createQuery picks the INSERT
 * statement by kind, and bind fills its placeholders from an entity of the matching type, in the
 * same column order. Room compiles the query once and calls bind for every entity inserted, so the
 * cast in bind must agree with kind; an entity of another type throws ClassCastException.
 */
package app.adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorite.model.FavoriteRouteEntity;
import app.favorite.model.NamedPoint;
import app.favorite.model.PathHistory;
import app.favorite.model.PlaceEntity;

/**
 * The insert adapters of the DAOs in app/data, one per kind: 7 favorite routes (RouteDao2),
 * 8 path history (RouteDao), 9 path points (PointDao) and 10 places (PlaceDao). Rows with the
 * same key are replaced; an _id of 0 becomes NULL through nullif, so SQLite assigns one.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final Object dao;
    /**
     * Fixed at construction; it selects both the SQL and the binder, which is why the two switches
     * must stay in step.
     */
    public final int kind;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `favorite_route_table` (`_id`,`type`,`routeId`) VALUES (nullif(?, 0),?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `path_history` (`_id`,`pathFrom`,`pathTo`,`latFrom`,`lonFrom`,`latTo`,`lonTo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `path_point` (`_id`,`pointLat`,`pointLon`,`pointName`,`pointType`) VALUES (nullif(?, 0),?,?,?,?)";
            // Every kind other than 7, 8 and 9 gets the places statement, so an unknown kind is
            // treated as a place.
            default:
                return "INSERT OR REPLACE INTO `places_table` (`_id`,`placeId`,`placeName`,`placeNameNational`,`placeNameEn`,`vendorName`,`vendorNameNational`,`vendorNameEn`,`rgnName`,`country`,`centerLat`,`centerLon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 7: {
                FavoriteRouteEntity route = (FavoriteRouteEntity) value;
                // An id of 0 is bound as it is and turned into NULL by nullif in the SQL, so a new
                // route gets a fresh _id, while a nonzero id replaces the row with that _id.
                statement.bindLong(1, route.id);
                // The boxed type and routeId may be null; unboxing them for bindLong would throw,
                // so null is bound as SQL NULL.
                if (route.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, route.type);
                }
                if (route.routeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, route.routeId);
                }
                return;
            }
            case 8: {
                PathHistory path = (PathHistory) value;
                statement.bindLong(1, path.id);
                bindText(statement, 2, path.pathFrom);
                bindText(statement, 3, path.pathTo);
                // Coordinates are primitives, so they are always bound and there is no null case.
                statement.bindDouble(4, path.latFrom);
                statement.bindDouble(5, path.lonFrom);
                statement.bindDouble(6, path.latTo);
                statement.bindDouble(7, path.lonTo);
                return;
            }
            case 9: {
                NamedPoint point = (NamedPoint) value;
                statement.bindLong(1, point.id);
                statement.bindDouble(2, point.lat);
                statement.bindDouble(3, point.lon);
                bindText(statement, 4, point.name);
                statement.bindLong(5, point.type);
                return;
            }
            // Covers kind 10 and any other kind. Its twelve indexes match the twelve columns of
            // places_table in createQuery.
            default: {
                PlaceEntity place = (PlaceEntity) value;
                statement.bindLong(1, place.id);
                statement.bindLong(2, place.placeId);
                bindText(statement, 3, place.placeName);
                bindText(statement, 4, place.placeNameNational);
                bindText(statement, 5, place.placeNameEn);
                bindText(statement, 6, place.vendorName);
                bindText(statement, 7, place.vendorNameNational);
                bindText(statement, 8, place.vendorNameEn);
                bindText(statement, 9, place.rgnName);
                bindText(statement, 10, place.country);
                statement.bindDouble(11, place.centerLat);
                statement.bindDouble(12, place.centerLon);
            }
        }
    }

    // A null string is bound as SQL NULL rather than passed to the text binder.
    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
