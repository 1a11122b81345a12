package app.data;

import app.adapter.InsertAdapter;
import app.database.Database;

/**
 * Holds the database and an insert helper built with mode 10.
 */
public final class PlaceDao {
  public final Database db;
  public final InsertAdapter placeHelper;

  public PlaceDao(Database db) {
    this.db = db;
    this.placeHelper = new InsertAdapter(this, db, 10);
  }
}
