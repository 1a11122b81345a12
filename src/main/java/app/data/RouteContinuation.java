/*
 * Holds suspended state for DaoUtil.deleteRoutesNotInList. Resuming stores the result, sets the
 * sign bit of label to mark a resumed call, and calls that method again with itself.
 */
package app.data;

import app.coroutine.ContinuationBase;
import app.util.DaoUtil;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class RouteContinuation
extends ContinuationBase {
  public RouteDao dao;
  public List routes;
  public int label;
  public Object result;

  public RouteContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return DaoUtil.deleteRoutesNotInList(null, null, 0L, this);
  }
}
