/*
 * Reads places_table query results for PlaceDao's coroutine calls, with the id picking what a run
 * returns. Ids 0 and 2 give the full list of PlaceEntity rows through queryPlaces. Id 1 gives the
 * first row or null, and any other id gives the first column of the first row as a Boolean or
 * null. Who releases the statement also depends on the id: the single-row and boolean reads
 * release it in call's finally, while the list reads leave it for finalize, so a list task can be
 * run more than once.
 */
package app.data;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import app.favorite.model.PlaceEntity;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaceQuery implements Callable {
  /**
   * Fixed at construction; call, queryPlaces and finalize each switch on it, and each sends
   * unknown ids to its default branch.
   */
  public final int id;

  /**
   * Acquired by the caller; whether it is released in call or in finalize depends on id.
   */
  public final RoomSQLiteQuery statement;

  public final PlaceDao dao;

  public PlaceQuery(PlaceDao dao, RoomSQLiteQuery statement, int id) {
    this.id = id;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Releases the statement only for the list ids 0 and 2, whose reads in queryPlaces never release
   * it. Every other id releases its statement at the end of call, so here it only falls through to
   * Object's finalize.
   */
  @Override
  public final void finalize() throws Throwable {
    int n = this.id;
    RoomSQLiteQuery query = this.statement;
    switch (n) {
      default:
        super.finalize();
        break;
      case 2:
      case 0: {
        query.release();
        break;
      }
    }
  }

  /**
   * Both branches map the same twelve columns into PlaceEntity, so id 0 and id 2 (which lands in
   * default) return the same shape; neither branch releases the statement.
   */
  public final ArrayList queryPlaces() {
    int n = this.id;
    RoomSQLiteQuery query = this.statement;
    PlaceDao placeDao = this.dao;
    switch (n) {
      case 0: {
        // No cancellation signal is passed, so this read cannot be cancelled through the cursor
        // once started.
        Cursor cursor = DBUtil.query(placeDao.db, query, false, null);
        ArrayList list;
        try {
          // Column indexes are resolved by name up front; a missing column throws
          // IllegalArgumentException before any row is read.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
          int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
          int placeNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameNational");
          int placeNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameEn");
          int rgnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgnName");
          int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
          int centerLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLat");
          int centerLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLon");
          int vendorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
          int vendorNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameNational");
          int vendorNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameEn");
          // Presized from the row count; an empty result gives an empty list, never null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long placeId = cursor.getLong(placeIdIndex);
            // Text columns become null for SQL NULL; the integer and coordinate columns are read
            // without that check.
            String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
            String placeNameNational = cursor.isNull(placeNameNationalIndex) ? null : cursor.getString(placeNameNationalIndex);
            String placeNameEn = cursor.isNull(placeNameEnIndex) ? null : cursor.getString(placeNameEnIndex);
            String rgnName = cursor.isNull(rgnNameIndex) ? null : cursor.getString(rgnNameIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            // Coordinates are kept as doubles exactly as stored, with no range check.
            double centerLat = cursor.getDouble(centerLatIndex);
            double centerLon = cursor.getDouble(centerLonIndex);
            String vendorName = cursor.isNull(vendorNameIndex) ? null : cursor.getString(vendorNameIndex);
            String vendorNameNational = cursor.isNull(vendorNameNationalIndex) ? null : cursor.getString(vendorNameNationalIndex);
            String vendorNameEn = cursor.isNull(vendorNameEnIndex) ? null : cursor.getString(vendorNameEnIndex);
            list.add(new PlaceEntity(rowId, placeId, placeName, placeNameNational, placeNameEn, rgnName, country, centerLat, centerLon, vendorName, vendorNameNational, vendorNameEn));
          }
        } finally {
          // The cursor closes even if mapping a row throws, and the partial list is then discarded
          // with the exception.
          cursor.close();
        }
        return list;
      }
      default: {
        // Reached by id 2 from call; for example, a task built with id 2 runs this copy of the
        // mapping.
        Cursor cursor = DBUtil.query(placeDao.db, query, false, null);
        ArrayList list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
          int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
          int placeNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameNational");
          int placeNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameEn");
          int rgnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgnName");
          int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
          int centerLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLat");
          int centerLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLon");
          int vendorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
          int vendorNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameNational");
          int vendorNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameEn");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long placeId = cursor.getLong(placeIdIndex);
            String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
            String placeNameNational = cursor.isNull(placeNameNationalIndex) ? null : cursor.getString(placeNameNationalIndex);
            String placeNameEn = cursor.isNull(placeNameEnIndex) ? null : cursor.getString(placeNameEnIndex);
            String rgnName = cursor.isNull(rgnNameIndex) ? null : cursor.getString(rgnNameIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            double centerLat = cursor.getDouble(centerLatIndex);
            double centerLon = cursor.getDouble(centerLonIndex);
            String vendorName = cursor.isNull(vendorNameIndex) ? null : cursor.getString(vendorNameIndex);
            String vendorNameNational = cursor.isNull(vendorNameNationalIndex) ? null : cursor.getString(vendorNameNationalIndex);
            String vendorNameEn = cursor.isNull(vendorNameEnIndex) ? null : cursor.getString(vendorNameEnIndex);
            list.add(new PlaceEntity(rowId, placeId, placeName, placeNameNational, placeNameEn, rgnName, country, centerLat, centerLon, vendorName, vendorNameNational, vendorNameEn));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    }
  }

  /**
   * Ids 0 and 2 return a list, id 1 returns a PlaceEntity or null, and any other id returns a
   * Boolean or null. PlaceDao's emptiness check is built with id 3, so it takes the default
   * branch.
   */
  @Override
  public final Object call() {
    int n = this.id;
    // Stays null unless a row is found, which is the value both single-row branches return for an
    // empty result.
    Object result = null;
    RoomSQLiteQuery query = this.statement;
    PlaceDao placeDao = this.dao;
    switch (n) {
      case 0:
        return queryPlaces();
      case 1: {
        // single place, or null when the query returns no row
        Cursor cursor = DBUtil.query(placeDao.db, query, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
          int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
          int placeNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameNational");
          int placeNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeNameEn");
          int rgnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgnName");
          int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
          int centerLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLat");
          int centerLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerLon");
          int vendorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorName");
          int vendorNameNationalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameNational");
          int vendorNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendorNameEn");
          // Only the first row is mapped; any further rows the query returns are ignored.
          if (cursor.moveToFirst()) {
            int rowId = cursor.getInt(idIndex);
            long placeId = cursor.getLong(placeIdIndex);
            String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
            String placeNameNational = cursor.isNull(placeNameNationalIndex) ? null : cursor.getString(placeNameNationalIndex);
            String placeNameEn = cursor.isNull(placeNameEnIndex) ? null : cursor.getString(placeNameEnIndex);
            String rgnName = cursor.isNull(rgnNameIndex) ? null : cursor.getString(rgnNameIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            double centerLat = cursor.getDouble(centerLatIndex);
            double centerLon = cursor.getDouble(centerLonIndex);
            String vendorName = cursor.isNull(vendorNameIndex) ? null : cursor.getString(vendorNameIndex);
            String vendorNameNational = cursor.isNull(vendorNameNationalIndex) ? null : cursor.getString(vendorNameNationalIndex);
            String vendorNameEn = cursor.isNull(vendorNameEnIndex) ? null : cursor.getString(vendorNameEnIndex);
            result = new PlaceEntity(rowId, placeId, placeName, placeNameNational, placeNameEn, rgnName, country, centerLat, centerLon, vendorName, vendorNameNational, vendorNameEn);
          }
        } finally {
          cursor.close();
          // Released together with the cursor, so this kind gives its statement back after one run
          // and finalize leaves it alone.
          query.release();
        }
        return result;
      }
      case 2:
        return queryPlaces();
      default: {
        // first column of the first row read as a boolean, null when absent
        Cursor cursor = DBUtil.query(placeDao.db, query, false, null);
        try {
          // With the emptiness query, a table of 0 rows makes the comparison 1, so the result is
          // true. A table of 5 rows makes it 0 and the result false. No row, or a NULL value,
          // leaves the result null.
          if (cursor.moveToFirst()) {
            Integer value;
            // A NULL first column is kept apart from 0 so that it returns null rather than false.
            if (cursor.isNull(0)) {
              value = null;
            } else {
              value = cursor.getInt(0);
            }
            if (value != null) {
              // Any non-zero integer counts as true, not only 1.
              result = value.intValue() != 0;
            }
          }
        } finally {
          cursor.close();
          // As in the single-row branch, the statement is released after this one run.
          query.release();
        }
        return result;
      }
    }
  }
}
