package app.data;

import app.function.Invokable;
import app.util.DaoUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Wraps the suspending delete of routes not in the list so it can be passed as a function that
 * takes the continuation.
 */
public final class ClearRoutesInvoker
implements Invokable {
  public final List routes;
  public final long time;
  public final RouteDaoImpl dao;

  /**
   * The list and time are stored as given and passed on unchanged on each invoke.
   */
  public ClearRoutesInvoker(RouteDaoImpl dao, ArrayList routes, long time) {
    this.dao = dao;
    this.routes = routes;
    this.time = time;
  }

  @Override
  public final Object invoke(Object object) {
    Continuation continuation = (Continuation) object;
    return DaoUtil.deleteRoutesNotInList(this.dao, this.routes, this.time, continuation);
  }
}
