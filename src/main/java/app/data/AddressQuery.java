/*
 * Turns the result of an address query into a list of row objects for Room's coroutine runner. The
 * id given at construction picks the row shape, and call, queryRows and finalize all switch on it.
 * The statement is never released during a query run; it is given back only when the task object
 * is finalized, so one task can be called again with the same statement.
 */
package app.data;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import app.favorite.model.SearchedAddressEntity;
import app.favorite.model.Place;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room-style query task: id 0 lists saved addresses as Place rows, any other id lists
 * SearchedAddressEntity rows with their last request time.
 */
public final class AddressQuery implements Callable {
  public final int id;

  public final RoomSQLiteQuery statement;

  public final AddressDao dao;

  public AddressQuery(AddressDao dao, RoomSQLiteQuery statement, int id) {
    this.id = id;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Every id gets the same release; the switch only mirrors the dispatch used in the other
   * methods.
   */
  @Override
  public final void finalize() {
    switch (this.id) {
      default: {
        this.statement.release();
        return;
      }
      case 0: 
    }
    this.statement.release();
  }

  public final ArrayList queryRows() {
    int n = this.id;
    RoomSQLiteQuery query = this.statement;
    AddressDao addressDao = this.dao;
    switch (n) {
      case 0: {
        // No cancellation signal is passed here, so the query runs to the end once started.
        Cursor cursor = DBUtil.query(addressDao.db, query, false, null);
        ArrayList list;
        try {
          // Each index is looked up by name before any row is read, so a SELECT that lacks one of
          // these columns throws IllegalArgumentException at once instead of yielding partial
          // data.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int addressIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressId");
          int addressNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_name");
          int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
          int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
          int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
          int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          // Sized from the row count so the list does not grow while rows are added.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long addressId = cursor.getLong(addressIdIndex);
            // Text columns are checked for NULL and stored as null; numeric columns are read with
            // no null check.
            String addressName = cursor.isNull(addressNameIndex) ? null : cursor.getString(addressNameIndex);
            long placeId = cursor.getLong(placeIdIndex);
            String street = cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex);
            String houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
            double latitude = cursor.getDouble(latitudeIndex);
            double longitude = cursor.getDouble(longitudeIndex);
            list.add(new Place(rowId, addressId, addressName, placeId, street, houseNumber, latitude, longitude));
          }
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          cursor.close();
        }
        return list;
      }
      default: {
        Cursor cursor = DBUtil.query(addressDao.db, query, false, null);
        ArrayList list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
          int addressIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressId");
          int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
          int lastRequestTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_req_time");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long addressId = cursor.getLong(addressIdIndex);
            long placeId = cursor.getLong(placeIdIndex);
            // last_req_time is read as a long and passed through unchanged.
            long lastRequestTime = cursor.getLong(lastRequestTimeIndex);
            list.add(new SearchedAddressEntity(rowId, addressId, placeId, lastRequestTime));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    }
  }

  @Override
  public final Object call() {
    switch (this.id) {
      default: {
        return queryRows();
      }
      case 0: 
    }
    return queryRows();
  }
}
