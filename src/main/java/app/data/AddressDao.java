package app.data;

import app.adapter.DeleteAdapter;
import app.database.Database;

/**
 * Holds the database and the insert, update and delete helpers for addresses, each built with its
 * own mode number.
 */
public final class AddressDao
implements AddressDaoContract {
  public final DeleteAdapter deleteAdapter;
  public final DaoAdapter insertAdapter;
  public final Database db;
  public final DaoAdapter updateAdapter;

  public AddressDao(Database db) {
    this.db = db;
    this.insertAdapter = new DaoAdapter(db, 0);
    this.updateAdapter = new DaoAdapter(db, 1);
    this.deleteAdapter = new DeleteAdapter(this, db, 1);
  }
}
