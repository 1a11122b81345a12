/*
 * Reads and changes favorite routes through Room's coroutine APIs. Each method acquires a
 * statement or builds a task and hands it to CoroutinesRoom. One-shot reads and writes go through
 * execute, while getAll returns a Flow fed by RouteQuery kind 3. Inserts and deletes run as writes
 * in a transaction through RouteCallable kind 2 and DeleteCallable kind 1.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.favorite.model.FavoriteRouteEntity;
import kotlin.coroutines.Continuation;

import app.adapter.DeleteAdapter;
import app.adapter.InsertAdapter;
import androidx.room.RoomDatabase;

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

  @Override
  public Object getAllFavoriteRoutese(Continuation<? super java.util.List<FavoriteRouteEntity>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_route_table", 0);
    // RouteQuery kind 0 closes the cursor and releases this statement itself at the end of its
    // run.
    return CoroutinesRoom.execute(db, false, new CancellationSignal(), new RouteQuery(this, query, 0), continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<app.favorite.model.FavoriteRouteForFavoriteScreen>> getAll() {
    // The columns in the order RouteQuery's screen kind reads them by position.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT r.routeId, r.number, r.start_stop, r.finish_stop, r.start_stop_en, r.finish_stop_en, "
        + "r.start_stop_national, r.finish_stop_national, r.type, r.traffic_category, r.route_category "
        + "FROM favorite_route_table f JOIN routes r ON r.routeId = f.routeId GROUP BY r.routeId", 0);
    // The flow watches both joined tables, so a change to either re-runs the query. RouteQuery
    // kind 3 keeps the statement across those runs and releases it only when finalized.
    return CoroutinesRoom.createFlow(db, false, new String[]{"favorite_route_table", "routes"}, new RouteQuery(this, query, 3));
  }

  @Override
  public Object insertFavoriteRout(FavoriteRouteEntity route, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new RouteCallable(2, this, route), continuation);
  }

  @Override
  public Object deleteFavoriteRoute(long routeId, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new DeleteCallable(this, routeId, 1), continuation);
  }
}
