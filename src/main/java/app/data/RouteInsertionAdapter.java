/*
 * Builds the insert statements for routes and searched_routes and binds an entity's fields to them
 * by position. variant picks both the SQL in createQuery and the binding in bind, so the two must
 * agree. Variant 0 takes a RouteInfoEntity and fills 13 columns; 1 and any other value take a
 * SearchedRouteIdEntity and fill 4. placeId lists are stored as the text
 * LongListJson.encodeLongList produces, or as NULL when it returns null.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.favorite.model.RouteInfoEntity;
import app.favorite.model.SearchedRouteIdEntity;
import app.json.LongListJson;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RouteInsertionAdapter extends EntityInsertionAdapter {
    /**
     * 0 writes routes with REPLACE, 1 writes searched_routes with REPLACE, and any other value
     * writes searched_routes with ABORT.
     */
    public final int variant;
    /**
     * Used only to reach converters before encoding placeId lists.
     */
    public final RouteDaoImpl dao;

    public RouteInsertionAdapter(RouteDaoImpl routeDaoImpl, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
        this.dao = routeDaoImpl;
    }

    /**
     * Fills the four searched_routes placeholders in createQuery's column order: _id, routeId,
     * placeId text, last_req_time. Both branches bind the same values, so the searched variants
     * differ only in their conflict clause.
     */
    public final void bindSearchedRoute(SupportSQLiteStatement supportSQLiteStatement, SearchedRouteIdEntity searchedRouteIdEntity) {
        RouteDaoImpl routeDaoImpl = this.dao;
        switch (this.variant) {
            case 1:
                supportSQLiteStatement.bindLong(1, searchedRouteIdEntity.id);
                supportSQLiteStatement.bindLong(2, searchedRouteIdEntity.routeId);
                // getClass only dereferences converters, so a null converters throws
                // NullPointerException here. The encoding itself is done by the static
                // LongListJson.encodeLongList.
                routeDaoImpl.converters.getClass();
                String encodeLongList = LongListJson.encodeLongList(searchedRouteIdEntity.placeId);
                // A null encoding is stored as SQL NULL rather than as a string.
                if (encodeLongList == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, encodeLongList);
                }
                supportSQLiteStatement.bindLong(4, searchedRouteIdEntity.lastReqTime);
                return;
            default:
                supportSQLiteStatement.bindLong(1, searchedRouteIdEntity.id);
                supportSQLiteStatement.bindLong(2, searchedRouteIdEntity.routeId);
                routeDaoImpl.converters.getClass();
                String encodeLongList2 = LongListJson.encodeLongList(searchedRouteIdEntity.placeId);
                if (encodeLongList2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, encodeLongList2);
                }
                supportSQLiteStatement.bindLong(4, searchedRouteIdEntity.lastReqTime);
                return;
        }
    }

    /**
     * Positions must follow the column list in createQuery. Moving a field here without moving its
     * column there writes the value into the wrong column.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                RouteInfoEntity routeInfoEntity = (RouteInfoEntity) obj;
                // Position 1 is _id; nullif in the SQL turns a 0 here into NULL.
                supportSQLiteStatement.bindLong(1, routeInfoEntity.id);
                supportSQLiteStatement.bindLong(2, routeInfoEntity.routeId);
                // Each nullable text field binds NULL when absent, so reading it back through an
                // isNull check gives null again.
                String number = routeInfoEntity.number;
                if (number == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, number);
                }
                String startStop = routeInfoEntity.startStop;
                if (startStop == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, startStop);
                }
                String finishStop = routeInfoEntity.finishStop;
                if (finishStop == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, finishStop);
                }
                String startStopEn = routeInfoEntity.startStopEn;
                if (startStopEn == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, startStopEn);
                }
                String finishStopEn = routeInfoEntity.finishStopEn;
                if (finishStopEn == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, finishStopEn);
                }
                String startStopNational = routeInfoEntity.startStopNational;
                if (startStopNational == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, startStopNational);
                }
                String finishStopNational = routeInfoEntity.finishStopNational;
                if (finishStopNational == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, finishStopNational);
                }
                // type is bound as a long from the entity's numeric field, as are traffic_category
                // and route_category below.
                supportSQLiteStatement.bindLong(10, routeInfoEntity.type);
                this.dao.converters.getClass();
                // Produces the placeId text that RouteDeleteQuery variant 0 later matches element
                // by element.
                String fromList = LongListJson.encodeLongList(routeInfoEntity.placeIds);
                if (fromList == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, fromList);
                }
                supportSQLiteStatement.bindLong(12, routeInfoEntity.trafficCategory);
                supportSQLiteStatement.bindLong(13, routeInfoEntity.routeCategory);
                return;
            // Variant 1, variant 2 and any other value share the searched_routes binding, so a new
            // variant not meant for searched_routes needs its own case here and in createQuery.
            case 1:
                bindSearchedRoute(supportSQLiteStatement, (SearchedRouteIdEntity) obj);
                return;
            default:
                bindSearchedRoute(supportSQLiteStatement, (SearchedRouteIdEntity) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif(?, 0) writes an _id of 0 as NULL instead of 0. OR REPLACE removes any row
                // that clashes on a uniqueness constraint, then inserts the new one.
                return "INSERT OR REPLACE INTO `routes` (`_id`,`routeId`,`number`,`start_stop`,`finish_stop`,`start_stop_en`,`finish_stop_en`,`start_stop_national`,`finish_stop_national`,`type`,`placeId`,`traffic_category`,`route_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `searched_routes` (`_id`,`routeId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // OR ABORT makes a constraint clash fail the statement and keeps the existing row,
                // unlike the REPLACE forms above.
                return "INSERT OR ABORT INTO `searched_routes` (`_id`,`routeId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
