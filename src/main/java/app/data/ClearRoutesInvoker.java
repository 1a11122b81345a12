package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Wraps the suspending delete of routes not in the list so it can be passed as a function that
 * takes the continuation.
 */
public final class ClearRoutesInvoker
implements Function1 {
  public final List routes;
  public final long placeId;
  public final RouteDaoImpl dao;

  /**
   * The list and place id are stored as given and passed on unchanged on each invoke.
   */
  public ClearRoutesInvoker(RouteDaoImpl dao, ArrayList routes, long placeId) {
    this.dao = dao;
    this.routes = routes;
    this.placeId = placeId;
  }

  @Override
  public final Object invoke(Object object) {
    // Runs inside the caller's transaction: the place's routes go, then the new list is inserted.
    SupportSQLiteStatement statement = this.dao.deleteRoutesByPlace.acquire();
    try {
      statement.bindLong(1, this.placeId);
      statement.executeUpdateDelete();
    } finally {
      this.dao.deleteRoutesByPlace.release(statement);
    }
    this.dao.routeInsert.insert(this.routes);
    return Unit.INSTANCE;
  }
}
