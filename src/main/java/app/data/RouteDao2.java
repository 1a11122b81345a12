package app.data;

import app.adapter.DeleteAdapter;
import app.adapter.InsertAdapter;
import androidx.room.RoomDatabase;

/**
 * Holds the database with an insert helper (mode 7) and a delete helper (mode 2) for routes.
 */
public final class RouteDao2
implements dao.RouteDao2Base {
  public final RoomDatabase db;
  public final InsertAdapter insertAdapter;
  public final DeleteAdapter deleteAdapter;

  public RouteDao2(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new InsertAdapter(this, db, 7);
    this.deleteAdapter = new DeleteAdapter(this, db, 2);
  }
}
