package app.data;

import app.adapter.InsertAdapter;
import androidx.room.RoomDatabase;

/**
 * Holds the database and an insert helper built with mode 10.
 */
public final class PlaceDao {
  public final RoomDatabase db;
  public final InsertAdapter placeHelper;

  public PlaceDao(RoomDatabase db) {
    this.db = db;
    this.placeHelper = new InsertAdapter(this, db, 10);
  }
}
