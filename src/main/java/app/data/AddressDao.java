/*
 * Writes a Place and a SearchedAddressEntity together as one suspend call. Room's coroutine runner
 * runs the block as a write, and inside it RouteCallable tasks of kinds 0 and 1 store the two rows
 * within one database transaction.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import app.favorite.model.Place;
import app.favorite.model.SearchedAddressEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import app.adapter.DeleteAdapter;

public final class AddressDao
implements dao.AddressDaoBase {
  public final DeleteAdapter deleteAdapter;
  public final UpsertStatement insertAdapter;
  public final RoomDatabase db;
  public final UpsertStatement updateAdapter;

  public AddressDao(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new UpsertStatement(db, 0);
    this.updateAdapter = new UpsertStatement(db, 1);
    this.deleteAdapter = new DeleteAdapter(this, db, 1);
  }

  @Override
  public Object upsert(Place place, SearchedAddressEntity searched, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, () -> {
      // Both writes share this transaction, so an exception from the second rolls back the first.
      db.runInTransaction(() -> {
        new RouteCallable(0, this, place).execute();
        new RouteCallable(1, this, searched).execute();
      });
      return Unit.INSTANCE;
    }, continuation);
  }
}
