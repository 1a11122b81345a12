package app.data;

import android.database.Cursor;
import app.database.DatabaseQuery;
import app.favorite.model.AddressRequest;
import app.favorite.model.Place;
import app.query.QueryRunner;
import app.util.DaoUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room-style query task: id 0 lists saved addresses as Place rows, any other id lists
 * AddressRequest rows with their last request time.
 */
public final class AddressQuery implements Callable {
  public final int id;

  public final DatabaseQuery statement;

  public final AddressDao dao;

  public AddressQuery(AddressDao dao, DatabaseQuery statement, int id) {
    this.id = id;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Both branches release the statement, so for every id it is freed only when this object is
   * collected and call can run again.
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
    DatabaseQuery query = this.statement;
    AddressDao addressDao = this.dao;
    switch (n) {
      case 0: {
        Cursor cursor = QueryRunner.query(addressDao.db, query);
        ArrayList list;
        try {
          int idIndex = DaoUtil.columnIndex(cursor, "_id");
          int addressIdIndex = DaoUtil.columnIndex(cursor, "addressId");
          // This table uses snake_case names such as address_name and house_number beside
          // camelCase ones such as addressId.
          int addressNameIndex = DaoUtil.columnIndex(cursor, "address_name");
          int placeIdIndex = DaoUtil.columnIndex(cursor, "placeId");
          int streetIndex = DaoUtil.columnIndex(cursor, "street");
          int houseNumberIndex = DaoUtil.columnIndex(cursor, "house_number");
          int latitudeIndex = DaoUtil.columnIndex(cursor, "latitude");
          int longitudeIndex = DaoUtil.columnIndex(cursor, "longitude");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long addressId = cursor.getLong(addressIdIndex);
            String addressName = cursor.isNull(addressNameIndex) ? null : cursor.getString(addressNameIndex);
            // placeId, latitude and longitude are read without a null check, so NULL becomes 0.
            long placeId = cursor.getLong(placeIdIndex);
            String street = cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex);
            String houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
            double latitude = cursor.getDouble(latitudeIndex);
            double longitude = cursor.getDouble(longitudeIndex);
            list.add(new Place(rowId, addressId, addressName, placeId, street, houseNumber, latitude, longitude));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
      default: {
        Cursor cursor = QueryRunner.query(addressDao.db, query);
        ArrayList list;
        try {
          int idIndex = DaoUtil.columnIndex(cursor, "_id");
          int addressIdIndex = DaoUtil.columnIndex(cursor, "addressId");
          int placeIdIndex = DaoUtil.columnIndex(cursor, "placeId");
          int lastRequestTimeIndex = DaoUtil.columnIndex(cursor, "last_req_time");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int rowId = cursor.getInt(idIndex);
            long addressId = cursor.getLong(addressIdIndex);
            long placeId = cursor.getLong(placeIdIndex);
            long lastRequestTime = cursor.getLong(lastRequestTimeIndex);
            list.add(new AddressRequest(rowId, addressId, placeId, lastRequestTime));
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
