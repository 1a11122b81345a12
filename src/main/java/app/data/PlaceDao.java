/*
 * Offers two suspend calls on the places table through Room's coroutine runner: an emptiness check
 * done as a read, and a bulk insert of PlaceEntity rows done in a write transaction by
 * RouteCallable kind 6.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.coroutines.Continuation;

import app.adapter.InsertAdapter;
import androidx.room.RoomDatabase;

public final class PlaceDao implements dao.PlaceDaoBase {
  public final RoomDatabase db;
  public final InsertAdapter placeHelper;

  public PlaceDao(RoomDatabase db) {
    this.db = db;
    this.placeHelper = new InsertAdapter(this, db, 10);
  }

  @Override
  public Object isPlacesTableEmpty(Continuation<? super Boolean> continuation) {
    // The comparison yields one row holding 1 when the table is empty and 0 otherwise, which
    // PlaceQuery kind 3 turns into a Boolean.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT (SELECT COUNT(*) FROM places_table) == 0", 0);
    return CoroutinesRoom.execute(db, false, new CancellationSignal(), new PlaceQuery(this, query, 3), continuation);
  }

  @Override
  public Object insertPlaces(List<app.favorite.model.PlaceEntity> places, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new RouteCallable(6, this, places), continuation);
  }
}
