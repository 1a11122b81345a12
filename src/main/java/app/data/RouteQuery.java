/*
 * Maps favorite route query results into objects for RouteDao2, with the id choosing both the row
 * shape and who releases the statement. Ids 0 and 1 read FavoriteRouteEntity lists by column name,
 * id 2 reads one FavoriteRouteEntity or null, and every other id reads
 * FavoriteRouteForFavoriteScreen rows by position. Only id 0 releases its statement during the
 * run; ids 1, 2 and 3 release it in finalize, which lets a Flow re-run the same task on each table
 * change.
 */
package app.data;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import app.favorite.model.FavoriteRouteEntity;
import app.favorite.model.FavoriteRouteForFavoriteScreen;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RouteQuery implements Callable {
  public final int id;

  public final RouteDao2 dao;
  public final RoomSQLiteQuery statement;

  public RouteQuery(RouteDao2 dao, RoomSQLiteQuery statement, int id) {
    this.id = id;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Ids 1 to 3 release here. Id 0 has already released in queryList, so it and any other id only
   * reach Object's finalize.
   */
  @Override
  public final void finalize() throws Throwable {
    switch (this.id) {
      default: {
        super.finalize();
        return;
      }
      case 3: {
        this.statement.release();
        return;
      }
      case 2: {
        this.statement.release();
        return;
      }
      case 1: {
        this.statement.release();
        return;
      }
    }
  }

  /**
   * Ids 0 and 1 map by column name and differ only in that id 0 releases the statement after
   * reading; every other id maps by position.
   */
  public final ArrayList queryList() {
    int n = this.id;
    RoomSQLiteQuery query = this.statement;
    RouteDao2 routeDao = this.dao;
    switch (n) {
      case 0: {
        Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
        ArrayList list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // type and routeId may be NULL and are kept as boxed nulls, while _id is always read
            // as a long.
            long rowId = cursor.getLong(idIndex);
            Integer type = cursor.isNull(typeIndex) ? null : Integer.valueOf(cursor.getInt(typeIndex));
            Long routeId = cursor.isNull(routeIdIndex) ? null : Long.valueOf(cursor.getLong(routeIdIndex));
            list.add(new FavoriteRouteEntity(rowId, type, routeId));
          }
        } finally {
          cursor.close();
          // Releasing here ends this task's use of the statement; finalize does not release it
          // again for id 0.
          query.release();
        }
        return list;
      }
      case 1: {
        Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
        ArrayList list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long rowId = cursor.getLong(idIndex);
            Integer type = cursor.isNull(typeIndex) ? null : Integer.valueOf(cursor.getInt(typeIndex));
            Long routeId = cursor.isNull(routeIdIndex) ? null : Long.valueOf(cursor.getLong(routeIdIndex));
            list.add(new FavoriteRouteEntity(rowId, type, routeId));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
      default: {
        // columns are read by position
        Cursor cursor = DBUtil.query(routeDao.db, query, false, null);
        ArrayList list;
        try {
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Positions follow RouteDao2.getAll's SELECT: 0 is routeId, 1 to 7 are number and the
            // stop names, 8 is type, 9 is traffic_category and 10 is route_category. Reordering
            // that column list changes what each field receives.
            long rowId = cursor.getLong(0);
            String column1 = cursor.isNull(1) ? null : cursor.getString(1);
            String column2 = cursor.isNull(2) ? null : cursor.getString(2);
            String column3 = cursor.isNull(3) ? null : cursor.getString(3);
            String column4 = cursor.isNull(4) ? null : cursor.getString(4);
            String column5 = cursor.isNull(5) ? null : cursor.getString(5);
            String column6 = cursor.isNull(6) ? null : cursor.getString(6);
            String column7 = cursor.isNull(7) ? null : cursor.getString(7);
            // The last three are ints with no null check, unlike the text columns before them.
            int column8 = cursor.getInt(8);
            int column9 = cursor.getInt(9);
            int column10 = cursor.getInt(10);
            list.add(new FavoriteRouteForFavoriteScreen(rowId, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    }
  }

  /**
   * Every id except 2 goes to queryList, which then picks the mapping by id.
   */
  @Override
  public final Object call() {
    switch (this.id) {
      case 0:
        return queryList();
      case 1:
        return queryList();
      case 2: {
        // single route, or null when the query returns no row
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        Object result;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
          // Only the first row is used; an empty result returns null.
          boolean hasRow = cursor.moveToFirst();
          Long routeId = null;
          result = null;
          if (hasRow) {
            long rowId = cursor.getLong(idIndex);
            Integer type = cursor.isNull(typeIndex) ? null : Integer.valueOf(cursor.getInt(typeIndex));
            // A NULL routeId stays null in the entity instead of becoming a number.
            if (!cursor.isNull(routeIdIndex)) {
              routeId = cursor.getLong(routeIdIndex);
            }
            result = new FavoriteRouteEntity(rowId, type, routeId);
          }
        } finally {
          cursor.close();
        }
        return result;
      }
      default:
        return queryList();
    }
  }
}
